/*
 * Reads the splash timeout, ad platform and ad position from the cloud section "cm_cn_splash",
 * each with a default. It also reads and writes the own-ad and GDT show counters in the app's
 * settings.
 */
package lib.special.splash.config;

import cloud.config.CloudConfigHelper;
import lib.special.base.config.AppSettings;

/**
 * Splash values from the cloud store (timeout, ad platform, ad position) and the show counters
 * kept in the app's settings.
 */
public class SplashConfig {

    public static int getTimeout() {
        // Returns 3000 when the cloud store has no value.
        return CloudConfigHelper.getIntValue(2, "cm_cn_splash", "timeout", 3000);
    }

    /** 0 and 2: no ad; 1: own ads; 3: GDT. */
    public static int getPlatform() {
        // Defaults to 1, the own ads.
        return CloudConfigHelper.getIntValue(2, "cm_cn_splash", "platform", 1);
    }

    public static int getAdPosition() {
        return CloudConfigHelper.getIntValue(2, "cm_cn_splash", "ad_position", 100);
    }

    public static int getOwnShowCount() {
        // Starts at 0 when never written. Callers read, change and write it back through
        // setOwnShowCount.
        return AppSettings.getInstance().getPrefs().getInt("splash_own_show_count", 0);
    }

    public static void setOwnShowCount(int count) {
        AppSettings.getInstance().getPrefs().edit().putInt("splash_own_show_count", count).apply();
    }

    public static int getGdtShowCount() {
        return AppSettings.getInstance().getPrefs().getInt("splash_gdt_show_count", 0);
    }

    public static void setGdtShowCount(int count) {
        AppSettings.getInstance().getPrefs().edit().putInt("splash_gdt_show_count", count).apply();
    }
}
