/*
 * The app-info dialog's log button. It flips AppLog's static switch on or off for the whole
 * process.
 */
package lib.special.setting.about;

import android.content.DialogInterface;

import com.special.setting.aboutus.CnAboutActivity;

import lib.special.util.AppLog;

/** The info dialog's log button: turns the app's log over. */
public class LogToggleListener implements DialogInterface.OnClickListener {

    public final CnAboutActivity activity;

    public LogToggleListener(CnAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // AppLog.enabled starts false on each process start, so the choice lasts only until the
        // process ends.
        AppLog.enabled = !AppLog.enabled;
    }
}
