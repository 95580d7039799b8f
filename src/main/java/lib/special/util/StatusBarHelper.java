/*
 * Gives the status bar and, when one is given, the screen's root view the same colour.
 */
package lib.special.util;

import android.app.Activity;
import android.view.ViewGroup;

/** Gives the status bar and the screen's root view one colour. */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, ViewGroup root, int colorRes) {
        // Resolves the colour resource against the activity's resources.
        int color = activity.getResources().getColor(colorRes);
        activity.getWindow().setStatusBarColor(color);
        // With a null root, only the status bar changes.
        if (root != null) {
            root.setBackgroundColor(color);
        }
    }
}
