// Stand-in for the news server (not reachable here): see README. It answers a feed request from
// the local data file shipped beside it, news_items.json.
package app.news.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.server.LocalData;

public class NewsServer {

    /** The feed as the server sends it: {"channel": ..., "items": [{"id", "title", "source"}]}. */
    public static JSONObject fetchFeed() throws IOException, JSONException {
        return LocalData.readJson(NewsServer.class, "news_items.json");
    }
}
