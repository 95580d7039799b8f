/*
 * Wraps the "app_settings" preferences for the whole app. It adds typed getters for the splash
 * time, feature flags and home header values, plus a daily due-check for the default splash
 * layout.
 */
package lib.special.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.special.base.application.BaseApplication;

/**
 * The app's one settings store (SharedPreferences "app_settings").
 */
public class AppSettings {

    /** The default splash layout is due again once a day. */
    public static final long DEF_LAYOUT_INTERVAL = 24 * 60 * 60 * 1000L;

    public static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    public SharedPreferences getPrefs() {
        // Fetched from the application context on every call, so this works from any screen once
        // the application exists.
        return BaseApplication.getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public long getSplashTime() {
        return getPrefs().getLong("splash_time", 0L);
    }

    public void setSplashTime(long time) {
        getPrefs().edit().putLong("splash_time", time).apply();
    }

    public boolean isDefLayoutDue() {
        // splash_time defaults to 0, so before the first setSplashTime the layout is always due.
        // If the last time was 23 hours ago, the difference is under DEF_LAYOUT_INTERVAL and the
        // layout is not due.
        return System.currentTimeMillis() - getSplashTime() >= DEF_LAYOUT_INTERVAL;
    }

    public boolean isDefLayoutEnabled() {
        // Returns false until something stores the flag.
        return getPrefs().getBoolean("def_layout_enabled", false);
    }

    /** Whether the system's own screen events are handled, so the watcher need not refresh. */
    public boolean isScreenEventHandled() {
        return getPrefs().getBoolean("screen_event_handled", false);
    }

    /** The home header card's values, stored by the features that fill them. */
    public long getJunkHeaderValue() {
        return getPrefs().getLong("header_junk_value", 0L);
    }

    public long getCoolerHeaderValue() {
        return getPrefs().getLong("header_cooler_value", 0L);
    }

    public boolean hasCoolerHeaderValue() {
        // contains tells a stored 0 apart from a value never written, which getCoolerHeaderValue
        // alone cannot.
        return getPrefs().contains("header_cooler_value");
    }

    public long getWifiHeaderValue() {
        return getPrefs().getLong("header_wifi_value", 0L);
    }

    public boolean hasWifiHeaderValue() {
        return getPrefs().contains("header_wifi_value");
    }
}
