/*
 * Sends the home permission prompt events to analytics, all under event "cm_cn_home_permission".
 */
package home.stat;

import app.codes.Analytics;

public class HomeStatHelper {

    public static void reportShowTimes(int times) {
        // For example, times 3 sends "action=1&times=3".
        Analytics.getInstance().track("cm_cn_home_permission", "action=1&times=" + times, "");
    }

    /** 1: phone state, 2: read storage, 3: write storage, 4: fine location. */
    public static void reportGranted(int permission) {
        Analytics.getInstance().track("cm_cn_home_permission", "action=2&granted=" + permission, "");
    }
}
