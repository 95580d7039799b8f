/*
 * Forwards component logs to AppLog at info or debug level.
 */
package app.log;

import lib.special.util.AppLog;

/** Component logs, written through the app's AppLog. */
public class Logger {

    public static void log(String tag, String msg) {
        AppLog.info(tag, msg);
    }

    /**
     * The throwable is appended through its toString, so only its class and message reach the log,
     * not the stack trace.
     */
    public static void log(String tag, String msg, Throwable t) {
        AppLog.info(tag, msg + " " + t);
    }

    public static void debug(String tag, String msg) {
        AppLog.debug(tag, msg);
    }
}
