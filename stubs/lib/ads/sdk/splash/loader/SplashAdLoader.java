// Stand-in for the aggregation ad SDK's splash loader (ad service, not rebuilt): see README.
// It answers no fill, on the main thread, unless a test has set nextAd.
package lib.ads.sdk.splash.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.splash.TTSplashAd;

public class SplashAdLoader {

    /** The ad the next load delivers; set only by a test. */
    public static TTSplashAd nextAd;
    public static String lastCodeId;

    public void load(Activity activity, final String codeId, final SplashLoadCallback callback) {
        lastCodeId = codeId;
        final TTSplashAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    callback.onSplashAdLoaded(ad);
                } else {
                    callback.onSplashAdFailed("no fill for " + codeId);
                }
            }
        });
    }
}
