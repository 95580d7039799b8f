/*
 * Caches the screen's interactive and keyguard-locked state in static fields, read again only on
 * the first call or when forced.
 */
package app.device;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * The device's screen state as last read: screen on and keyguard locked.
 */
public class SystemUtil {

    /**
     * Assumed on before the first read; a refreshTime of 0 marks the state as never read.
     */
    public static boolean screenOn = true;
    public static boolean keyguardLocked;
    public static long refreshTime;

    /** Reads the state again; without force only when it was not read yet. */
    public static void refreshState(Context context, boolean force) {
        // Without force, the first call reads and later calls return at once, so the values can go
        // stale until a forced refresh.
        if (!force && refreshTime != 0L) {
            return;
        }
        screenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
        keyguardLocked = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
        refreshTime = System.currentTimeMillis();
    }
}
