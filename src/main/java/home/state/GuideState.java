/*
 * A process-wide holder that reads and writes the home prompt's show count and showing flag in the
 * shared app settings. Each call fetches the preferences again from AppSettings.
 */
package home.state;

import android.content.SharedPreferences;

import lib.special.base.config.AppSettings;

/** The home permission prompt's show count and showing flag, kept in the app's settings. */
public class GuideState {

    public static final GuideState instance = new GuideState();

    public static GuideState getInstance() {
        return instance;
    }

    public SharedPreferences prefs() {
        return AppSettings.getInstance().getPrefs();
    }

    public int getShowTimes() {
        // Returns 0 before the prompt has ever been counted.
        return prefs().getInt("home_permission_show_times", 0);
    }

    public void setShowTimes(int times) {
        prefs().edit().putInt("home_permission_show_times", times).apply();
    }

    public void increaseShowTimes() {
        // Reads, then writes back one more. apply updates the in-memory value at once, so a
        // following getShowTimes sees the new count.
        setShowTimes(getShowTimes() + 1);
    }

    public void setPermissionDialogShowing(boolean showing) {
        prefs().edit().putBoolean("home_permission_dialog_showing", showing).apply();
    }
}
