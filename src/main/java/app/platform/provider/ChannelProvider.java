/*
 * Reads the channel from the application's manifest meta-data, turning whatever value is stored
 * into a string and every missing case into an empty string or an empty bundle.
 */
package app.platform.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel is the manifest's application meta-data "channel".
 */
public class ChannelProvider {

    public static String getChannel(Context context) {
        Object channel = getMetaData(context).get("channel");
        // A numeric meta-data value, say 12, comes back as "12"; a missing key gives "".
        return channel == null ? "" : String.valueOf(channel);
    }

    /** The manifest's application meta-data; empty when there is none. */
    public static Bundle getMetaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? Bundle.EMPTY : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}
