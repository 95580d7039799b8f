package app.platform.provider;

import android.content.Context;
import android.os.Build;

public class SystemPropsProvider {

    public static String getPlatformName() {
        return Build.HARDWARE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
