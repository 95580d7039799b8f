// Stand-in for the weather server (not reachable here): see README. It answers the forecast
// from the local file shipped beside it, forecast.json.
package app.weather.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.server.LocalData;

public class WeatherServer {

    public static JSONObject fetchForecast() throws IOException, JSONException {
        return LocalData.readJson(WeatherServer.class, "forecast.json");
    }
}
