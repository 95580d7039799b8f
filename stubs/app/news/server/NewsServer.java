// Stand-in for the news server (not reachable here): see README. It answers a feed request from
// the local data file shipped beside it, news_items.json.
package app.news.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class NewsServer {

    /** The feed as the server sends it: {"channel": ..., "items": [{"id", "title", "source"}]}. */
    public static JSONObject fetchFeed() throws IOException, JSONException {
        try (InputStream in = NewsServer.class.getResourceAsStream("news_items.json")) {
            if (in == null) {
                throw new IOException("news_items.json is missing");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }
}
