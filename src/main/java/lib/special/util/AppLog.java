/*
 * The app's logger. Each level writes to Android's log and appends to the log file, but only while
 * the static switch is on. d and print forward to debug and info.
 */
package lib.special.util;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;

import app.device.DeviceInfo;

/**
 * The app's log. Lines are written only while {@link #enabled} is on (the about screen turns it
 * over), to Android's log and to the log file that feedback attaches.
 */
public class AppLog {

    /**
     * Static and false at each process start, so nothing is written until the about screen turns
     * it on.
     */
    public static boolean enabled = false;

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
            append(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
            append(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
            append(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String tag, String msg) {
        info(tag, msg);
    }

    /** Appends the line to the file at {@link DeviceInfo#getLogFilePath()}. */
    public static synchronized void append(String tag, String msg) {
        // Opens the file in append mode for each line. synchronized keeps lines from several
        // threads from mixing.
        try (FileWriter writer = new FileWriter(DeviceInfo.getLogFilePath(), true)) {
            writer.write(tag + ": " + msg + "\n");
        } catch (IOException e) {
            // On a write error, the line is lost from the file and only a warning goes to
            // Android's log.
            Log.w(tag, "log file not written", e);
        }
    }
}
