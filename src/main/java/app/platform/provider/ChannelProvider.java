package app.platform.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel is the manifest's application meta-data "channel".
 */
public class ChannelProvider {

    public static String getChannel(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object channel = metaData == null ? null : metaData.get("channel");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
