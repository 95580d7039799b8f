/*
 * Reads the lock screen's switches from section cm_cn_locker of cloud function 4, and combines one
 * of them with a user preference.
 */
package app.core.locker.config;

import cloud.config.CloudConfigHelper;
import lib.special.base.config.AppSettings;

/** The lock screen's switches: the cloud's, and the user's choice of the news feed. */
public class LockerConfig {

    public static final String NEWS_SETTING = "locker_news_enabled";

    public static boolean isNewsEnabled() {
        // News shows only when both agree: the cloud switch defaults to on, but the preference
        // defaults to off, so an unset preference keeps the news hidden.
        return CloudConfigHelper.getBooleanValue(4, "cm_cn_locker", "news_switch", true)
                && AppSettings.getInstance().getPrefs().getBoolean(NEWS_SETTING, false);
    }

    public static boolean isSettingEnabled() {
        return CloudConfigHelper.getBooleanValue(4, "cm_cn_locker", "setting_switch", true);
    }
}
