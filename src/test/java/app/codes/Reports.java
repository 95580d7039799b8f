/*
 * Counts captured log lines whose message starts with a prefix; a prefix that includes parameters
 * matches only reports that carry those values.
 */
package app.codes;

import org.robolectric.shadows.ShadowLog;

/** The stats reports written so far (Analytics logs them under its tag). */
public class Reports {

    public static int count(String prefix) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Analytics.TAG)) {
            count += item.msg.startsWith(prefix) ? 1 : 0;
        }
        return count;
    }
}
