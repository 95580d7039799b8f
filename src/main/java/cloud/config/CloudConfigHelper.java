/*
 * Reads server-pushed config from one private SharedPreferences file keyed by function, section
 * and key joined with colons; typed getters return the caller's default when the key is absent.
 */
package cloud.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.special.base.application.BaseApplication;

/**
 * The one cloud-config store: the values the server pushes (switches, counts, platforms) are kept
 * in SharedPreferences under "function:section:key"; an absent value gives the caller's default.
 */
public class CloudConfigHelper {

    public static final String PREFS_NAME = "cloud_config";

    public static SharedPreferences getStore() {
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String keyOf(int function, String section, String key) {
        // For function 3, section "news" and key "enable" this gives "3:news:enable".
        return function + ":" + section + ":" + key;
    }

    public static boolean getBooleanValue(int function, String section, String key, boolean defValue) {
        return getStore().getBoolean(keyOf(function, section, key), defValue);
    }

    public static int getIntValue(int function, String section, String key, int defValue) {
        return getStore().getInt(keyOf(function, section, key), defValue);
    }

    /** Whether the server has pushed any value for the function. */
    public static boolean hasFunction(int function) {
        // The trailing colon keeps function 1 from matching keys of function 12, since "12:..."
        // does not start with "1:".
        String prefix = function + ":";
        // An empty store gives false.
        for (String key : getStore().getAll().keySet()) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
