// Stand-in for the ad SDK's position ids (ad service, not rebuilt): see README.
package app.ads.sdk;

public class VariantCode {

    public static final String screensaverPosition = "locker_screensaver";
    public static final String alternatePosition = "locker_alternate";

    public static String videoPosition() {
        return "locker_video";
    }
}
