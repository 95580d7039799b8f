/*
 * Static lock-screen state shared across threads: the weather request fills the forecast cache,
 * the keyguard is asked whether a secure lock is set, and unlock clears the activity's showing
 * flag and reports the action.
 */
package app.core.locker.lock;

import android.app.KeyguardManager;
import android.content.Context;

import com.special.connector.weather.bean.WeatherBean;
import com.special.locker.ui.BaseLockActivity;

import app.core.locker.stats.LockerReport;

/** The lock's state: the last forecast, the system lock, and unlocking. */
public class LockerManager {

    /**
     * Volatile because the weather request writes it on a worker thread while the lock screen
     * reads it; null until the first successful fetch.
     */
    public static volatile WeatherBean cachedWeather;

    public static WeatherBean getCachedWeather() {
        return cachedWeather;
    }

    /** Whether the device has a secure system lock (PIN, pattern or password). */
    public static boolean isSystemLockEnable(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
    }

    /**
     * Ends the lock and reports the action (1 cooler, 2 clean, 3 speed; the screens themselves
     * are not in this program).
     */
    public static void unlock(Context context, int unlockAction) {
        // Clears the shared showing flag first, then reports the action to analytics.
        BaseLockActivity.isShowing = false;
        LockerReport.reportUnlock(unlockAction);
    }
}
