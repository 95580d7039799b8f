/*
 * Handles the aggregation loader's result for the splash activity. Both paths first check the
 * activity's timed-out flag, because TimeoutRunnable has already moved on when it is set.
 */
package lib.special.splash;

import com.bytedance.msdk.api.splash.TTSplashAd;
import com.special.splash.SplashAdActivity;

import lib.ads.sdk.splash.loader.SplashLoadCallback;

/**
 * The aggregation loader's answer: a delivered ad is shown, no fill goes on to home. Nothing is
 * done once the wait has timed out.
 */
public class AggregationSplashCallback implements SplashLoadCallback {

    public final SplashAdActivity activity;

    public AggregationSplashCallback(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdLoaded(TTSplashAd ad) {
        // Too late: the timeout has already opened the next page.
        if (SplashAdActivity.isAdTimedOut(activity)) {
            return;
        }
        // Marked loaded before showing, so later checks of the flag see the ad.
        SplashAdActivity.setAdLoaded(activity, true);
        SplashAdActivity.callShowTtAd(activity, ad);
    }

    @Override
    public void onSplashAdFailed(String message) {
        SplashAdActivity.callLogMessage(activity, "aggregation splash failed: " + message);
        // The failure is logged even after a timeout, but only moves on if the timeout has not
        // done so.
        if (!SplashAdActivity.isAdTimedOut(activity)) {
            SplashAdActivity.callOpenNextPage(activity);
        }
    }
}
