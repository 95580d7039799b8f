/*
 * Handles the own-ad service's result. Load and failure both check the activity's timed-out flag
 * first, and a dismiss schedules the exit.
 */
package lib.special.splash;

import android.view.View;

import com.special.splash.SplashAdActivity;

import lib.ads.sdk.splash.manager.SplashAdListener;

/**
 * The own-ad service's answer: a delivered ad view is shown, no fill goes on to home, and a
 * dismissed ad leaves the splash.
 */
public class OwnSplashListener implements SplashAdListener {

    public final SplashAdActivity activity;

    public OwnSplashListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(View adView) {
        // After a timeout, the next page is already open, so the view is not shown.
        if (SplashAdActivity.isAdTimedOut(activity)) {
            return;
        }
        SplashAdActivity.setAdLoaded(activity, true);
        SplashAdActivity.callShowViewAd(activity, adView);
    }

    @Override
    public void onAdFailed(int code) {
        SplashAdActivity.callLogMessage(activity, "own splash failed: " + code);
        // The error code is logged either way.
        if (!SplashAdActivity.isAdTimedOut(activity)) {
            SplashAdActivity.callOpenNextPage(activity);
        }
    }

    @Override
    public void onAdDismissed() {
        // Unlike the GDT listener, this does not check whether the activity is finishing.
        SplashAdActivity.callScheduleExit(activity);
    }
}
