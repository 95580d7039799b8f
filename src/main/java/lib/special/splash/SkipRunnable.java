/*
 * A Runnable that leaves the splash straight away for the skip action, with no check of flags or
 * state.
 */
package lib.special.splash;

import com.special.splash.SplashAdActivity;

/** Skips the ad and goes on. */
public class SkipRunnable implements Runnable {

    public final SplashAdActivity activity;

    public SkipRunnable(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Goes on whatever the timed-out or loaded state.
        SplashAdActivity.callOpenNextPage(activity);
    }
}
