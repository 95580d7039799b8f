package app.info;

import android.content.Context;
import android.os.Build;

import app.platform.provider.SystemPropsProvider;
import app.platform.provider.ChannelProvider;
import app.platform.provider.AppInfoProvider;

/**
 * Static accessors with no state. Only the app version and channel read the given Context; the
 * other values come from the OS, system properties or fixed returns.
 */
public class DeviceInfo {
    public static int getAppVersionCode(Context context) {
        return AppInfoProvider.getVersionCode(context);
    };

    public static String getAppChannel(Context context) {
        return ChannelProvider.getChannel(context);
    };

    public static int getSdkVersion() {
        // The OS API level of the running device, not the app's target or minimum SDK.
        return Build.VERSION.SDK_INT;
    };

    public static String getAndroidId() {
        // Fixed return with no device lookup, so every device reports the same value.
        return "";
    };

    public static String getPlatformName() {
        return SystemPropsProvider.getPlatformName();
    };

    public static String getManufacturer() {
        return SystemPropsProvider.getManufacturer();
    };

    public static String getOaid() {
        return "";
    };

    public static String getMacAddress() {
        return "";
    };

    public static int getPlatformType() {
        return 0;
    };

    // Build timestamp in yyyyMMddHHmmss form
    public static String getBuildTime() {
        return "20210528154428";
    };

    public static short getSubVersion() {
        return 0;
    };

    public static short getFlavor() {
        return 0;
    };

    public static String getProductName() {
        return "";
    };

    public static String getChannelCode() {
        return "";
    };

    public static String getRegion() {
        return "";
    };

    public static byte getAbiType() {
        return 0;
    };

    public static String getCarrier() {
        return "";
    };

    public static String getProcessName() {
        return "";
    };

    public static byte getStatus() {
        return 0;
    };
}
