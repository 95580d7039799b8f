package app.codes;

import android.util.Log;

/**
 * Stats for the whole app. The stats server is not part of this program: each report is formatted
 * from its arguments and written to the log under the tag "Analytics".
 */
public class Analytics {

    public static final String TAG = "Analytics";

    public static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public static Analytics getDefaultInstance() {
        return instance;
    }

    public void track(String eventId, String table, String data) {
        Log.i(TAG, eventId + " " + table + " " + data);
    }

    public void track(String eventId, int action, int value, Object extra) {
        Log.i(TAG, eventId + " " + action + " " + value + " " + extra);
    }

    public void report(String eventId, int action, int value, Object extra) {
        track(eventId, action, value, extra);
    }
}
