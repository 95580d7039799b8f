// Stand-in for the GDT splash ad SDK (ad service, not rebuilt): see README.
// It answers no fill, on the main thread, unless a test has set nextAd; a shown ad is dismissed
// after its display time.
package lib.ads.sdk.splash.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import lib.special.splash.GdtSplashListener;

public class GdtSplashAdLogic {

    /** The ad view the next request shows; set only by a test. */
    public static View nextAd;
    public static final long DISPLAY_MILLIS = 5000L;

    public GdtSplashAdLogic(Activity activity, final FrameLayout container, final GdtSplashListener listener) {
        final View ad = nextAd;
        nextAd = null;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    listener.onNoAD(-1);
                    return;
                }
                container.addView(ad);
                listener.onADPresent();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                }, DISPLAY_MILLIS);
            }
        });
    }
}
