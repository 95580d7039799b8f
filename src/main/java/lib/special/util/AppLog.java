package lib.special.util;

import android.util.Log;

/**
 * The app's log. Lines are written only while {@link #enabled} is on (the about screen turns it
 * over).
 */
public class AppLog {

    public static boolean enabled = false;

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String tag, String msg) {
        info(tag, msg);
    }
}
