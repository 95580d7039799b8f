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
        return Build.DISPLAY;
    }

    public String getRomVersion() {
        return Build.VERSION.INCREMENTAL;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
