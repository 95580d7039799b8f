// Stand-in for the ad SDK's loader (ad service, not rebuilt): see README. It answers no fill, on
// the main thread, unless a test has set nextAd; it keeps no cache, so loadAd returns null.
package app.ads.sdk.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.ads.sdk.model.Ad;

public class AdLoader {

    /** The ad the next load delivers; set only by a test. */
    public static Ad nextAd;
    public static final List<String> loads = new ArrayList<>();

    public Ad loadAd(String position, final AdListener listener, boolean preload) {
        loads.add(position);
        final Ad ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onAdFailed(-1);
                }
            }
        });
        return null;
    }
}
