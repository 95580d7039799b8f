/*
 * Looks up the system's navigation_bar_height dimension. It returns 0 when the system has none.
 */
package lib.special.util;

import android.content.Context;

public class NavigationBarUtil {

    public static int getNavigationBarHeight(Context context) {
        return DisplayUtils.getSystemDimen(context, "navigation_bar_height");
    }
}
