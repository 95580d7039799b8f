/*
 * Runnable that puts one ad on the lock-screen activity. It records the ad as the current one,
 * then either binds a landing ad to the activity's landing view or moves any other ad's view into
 * the ad container.
 */
package app.core.locker.callbacks;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.special.locker.ui.CtwzActivity;

import app.ads.sdk.format.feed.express.landing.LandingAd;
import app.ads.sdk.model.Ad;

/** Shows an ad: a landing ad in the landing view, any other ad in the ad container. */
public class ShowAdRunnable implements Runnable {

    public final CtwzActivity activity;
    public final Ad ad;

    public ShowAdRunnable(CtwzActivity activity, Ad ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void run() {
        // The ad is recorded as current before any view work, so this happens for landing ads too.
        CtwzActivity.assignCurrentAd(activity, ad);
        if (ad instanceof LandingAd) {
            // The landing view is requested before it is read and bound; the ad container is left
            // untouched on this path.
            CtwzActivity.requestLandingView(activity);
            ((LandingAd) ad).bindContainer(CtwzActivity.landingViewOf(activity));
            return;
        }
        FrameLayout container = CtwzActivity.adContainerOf(activity);
        // The container holds one ad at a time, so old views go first; the ad's view is then
        // detached from any earlier parent, because addView throws for a child that already has
        // one.
        container.removeAllViews();
        if (ad.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.view.getParent()).removeView(ad.view);
        }
        container.addView(ad.view);
    }
}
