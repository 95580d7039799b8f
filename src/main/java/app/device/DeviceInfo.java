/*
 * Collects app and device attributes behind static getters. Version code and channel come from
 * provider classes given a Context, SDK level from Build, and platform name and manufacturer from
 * SystemPropsProvider. The getters that take no Context reach the app through
 * BaseApplication.getContext(), so that context must be available before they run. A device id is
 * created once as a random UUID, stored in private SharedPreferences, and reused on later calls.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.special.base.application.BaseApplication;

import app.platform.provider.SystemPropsProvider;
import app.platform.provider.ChannelProvider;
import app.platform.provider.AppInfoProvider;

import java.io.File;
import java.util.UUID;

public class DeviceInfo {
    public static int getAppVersionCode(Context context) {
        return AppInfoProvider.getVersionCode(context);
    }

    public static String getAppChannel(Context context) {
        return ChannelProvider.getChannel(context);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidId() {
        return "";
    }

    public static String getPlatformName() {
        return SystemPropsProvider.getPlatformName();
    }

    public static String getManufacturer() {
        return SystemPropsProvider.getManufacturer();
    }

    public static String getOaid() {
        return "";
    }

    public static String getMacAddress() {
        return "";
    }

    public static int getPlatformType() {
        return 0;
    }

    // Build timestamp in yyyyMMddHHmmss form
    public static String getBuildTime() {
        return "20210528154428";
    }

    public static short getSubVersion() {
        return 0;
    }

    public static short getFlavor() {
        return 0;
    }

    public static String getProductName() {
        return "";
    }

    public static String getChannelCode() {
        return "";
    }

    public static String getRegion() {
        return "";
    }

    public static byte getAbiType() {
        return 0;
    }

    public static String getCarrier() {
        return "";
    }

    public static String getProcessName() {
        return "";
    }

    public static byte getStatus() {
        return 0;
    }

    public static String getChannelId() {
        // Takes the channel through the application-wide context, so it behaves like getAppChannel
        // with that context.
        return getAppChannel(BaseApplication.getContext());
    }

    public static String getChannel() {
        return getChannelId();
    }

    public static String getAid() {
        return getAndroidId();
    }

    /**
     * A random id made on first use and kept in the app's settings.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String id = prefs.getString("uuid", null);
        // A missing key, read as null, marks the first call. A stored value is returned unchanged,
        // even an empty one.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply() writes in the background but updates the in-memory prefs at once, so a later
            // call in the same process reads the same id.
            prefs.edit().putString("uuid", id).apply();
        }
        return id;
    }

    public static String getUuid() {
        // Gives the same stored id as getDeviceId, looked up through the application context.
        return getDeviceId(BaseApplication.getContext());
    }

    public static String getLogFilePath() {
        // Builds the path to log.txt in the app's private files directory without creating the
        // file.
        return new File(BaseApplication.getContext().getFilesDir(), "log.txt").getPath();
    }
}
