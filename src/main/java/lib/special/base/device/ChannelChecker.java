/*
 * Keeps the build's channel id in a static field, filled by init, and treats any non-empty id as a
 * special channel.
 */
package lib.special.base.device;

import android.text.TextUtils;

import app.device.DeviceInfo;

/**
 * A special channel is a build with a distribution channel set (the manifest's "channel").
 */
public class ChannelChecker {

    /**
     * Stays null until init runs. Before that, isSpecialChannel returns false, because
     * TextUtils.isEmpty treats null as empty.
     */
    public static String channel;

    public static void init() {
        channel = DeviceInfo.getChannelId();
    }

    public static boolean isSpecialChannel() {
        return !TextUtils.isEmpty(channel);
    }
}
