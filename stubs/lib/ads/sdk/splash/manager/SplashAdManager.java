// Stand-in for the own-ad service's splash manager (ad service, not rebuilt): see README.
// It answers no fill, on the main thread, unless a test has set nextAd; a delivered ad is
// dismissed after its display time.
package lib.ads.sdk.splash.manager;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SplashAdManager {

    private static final SplashAdManager instance = new SplashAdManager();
    public static final long DISPLAY_MILLIS = 5000L;

    /** The ad view the next load delivers; set only by a test. */
    public static View nextAd;
    public static int lastPosition;

    private SplashAdListener listener;

    public static SplashAdManager getInstance() {
        return instance;
    }

    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int position) {
        lastPosition = position;
        final View ad = nextAd;
        nextAd = null;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ad == null) {
                    listener.onAdFailed(-1);
                    return;
                }
                listener.onAdLoaded(ad);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdDismissed();
                        }
                    }
                }, DISPLAY_MILLIS);
            }
        });
    }
}
