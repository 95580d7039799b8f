/*
 * Device and display helpers: the ROM name and version from Build, and system dimensions such as
 * the status bar height.
 */
package lib.special.util;

import android.content.Context;
import android.os.Build;

public class DisplayUtils {

    public static final DisplayUtils instance = new DisplayUtils();

    public static DisplayUtils getInstance() {
        return instance;
    }

    /** The ROM's name as the build reports it. */
    public String getRomName() {
        // Build.DISPLAY is the build's display id string.
        return Build.DISPLAY;
    }

    public String getRomVersion() {
        return Build.VERSION.INCREMENTAL;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /** A dimension of the system's own resources, in pixels; 0 when the system has none. */
    public static int getSystemDimen(Context context, String name) {
        // getIdentifier returns 0 when the system has no such dimension.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        // Any id above 0 is read as a pixel size, rounded by getDimensionPixelSize.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
