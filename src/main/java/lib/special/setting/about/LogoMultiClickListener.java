/*
 * Gets fired by MultiClickHelper once the logo's quick clicks reach the count, and asks the about
 * screen to show its app-info dialog.
 */
package lib.special.setting.about;

import android.view.View;

import com.special.setting.aboutus.CnAboutActivity;

import lib.special.setting.widget.MultiClickHelper;

/** A multi-click on the logo opens the app-info dialog. */
public class LogoMultiClickListener implements MultiClickHelper.OnMultiClickListener {

    public final CnAboutActivity activity;

    public LogoMultiClickListener(CnAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMultiClick(View view) {
        // Calls a static helper with the activity rather than an instance method.
        CnAboutActivity.showAppInfoFor(activity);
    }
}
