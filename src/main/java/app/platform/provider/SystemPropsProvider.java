/*
 * Static pass-throughs for device facts: the hardware name and maker from Build, and the status
 * bar height from DisplayUtils.
 */
package app.platform.provider;

import android.content.Context;
import android.os.Build;

import lib.special.util.DisplayUtils;

public class SystemPropsProvider {

    public static String getPlatformName() {
        return Build.HARDWARE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtils.getStatusBarHeight(context);
    }
}
