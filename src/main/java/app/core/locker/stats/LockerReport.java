/*
 * Formats lock-screen events as query-style key=value strings and hands them to Analytics under
 * one event id per kind, always with empty data.
 */
package app.core.locker.stats;

import app.codes.Analytics;

public class LockerReport {

    /**
     * Bytes print as signed decimals, so action 5 becomes "action=5".
     */
    public static void reportEvent(byte action) {
        Analytics.getInstance().track("cm_cn_locker", "action=" + action, "");
    }

    public static void reportAdEvent(byte action, byte source) {
        Analytics.getInstance().track("cm_cn_locker_ad", "action=" + action + "&source=" + source, "");
    }

    public static void reportTipsEvent(String target, String click) {
        Analytics.getInstance().track("cm_cn_locker_tips", "target=" + target + "&click=" + click, "");
    }

    public static void reportUnlock(int unlockAction) {
        Analytics.getInstance().track("cm_cn_locker_unlock", "action=" + unlockAction, "");
    }
}
