/*
 * Routes every stat through one shared instance that writes it to the log, and keeps eager
 * singletons of the ad SDK's image and video loaders for callers across the app.
 */
package app.codes;

import android.util.Log;

import app.ads.sdk.loader.AdLoader;
import app.ads.sdk.loader.VideoLoader;

/**
 * Stats for the whole app. The stats server is not part of this program: each report is formatted
 * from its arguments and written to the log under the tag "Analytics". It also hands out the ad
 * SDK's loaders.
 */
public class Analytics {

    public static final String TAG = "Analytics";

    /**
     * These objects are created when the class loads; getInstance and getDefaultInstance return
     * the same object.
     */
    public static final Analytics instance = new Analytics();
    public static final AdLoader adLoader = new AdLoader();
    public static final VideoLoader videoLoader = new VideoLoader();

    public static Analytics getInstance() {
        return instance;
    }

    public static Analytics getDefaultInstance() {
        return instance;
    }

    public static AdLoader getAdLoader() {
        return adLoader;
    }

    public static VideoLoader getVideoLoader() {
        return videoLoader;
    }

    public void track(String eventId, String table, String data) {
        Log.i(TAG, eventId + " " + table + " " + data);
    }

    /**
     * Joins the four values with single spaces, so a null extra prints as "null", e.g. "ev 1 2
     * null"; report below is only another name for this call.
     */
    public void track(String eventId, int action, int value, Object extra) {
        Log.i(TAG, eventId + " " + action + " " + value + " " + extra);
    }

    public void report(String eventId, int action, int value, Object extra) {
        track(eventId, action, value, extra);
    }
}
