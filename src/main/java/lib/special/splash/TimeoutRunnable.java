/*
 * Fires when the splash wait runs out. It sets the timed-out flag and opens the next page.
 */
package lib.special.splash;

import com.special.splash.SplashAdActivity;

/** Ends the wait for an ad that has not come. */
public class TimeoutRunnable implements Runnable {

    public final SplashAdActivity activity;

    public TimeoutRunnable(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set first, so any ad callback that arrives later sees it and does nothing.
        SplashAdActivity.setAdTimedOut(activity, true);
        SplashAdActivity.callLogMessage(activity, "splash ad timed out");
        SplashAdActivity.callOpenNextPage(activity);
    }
}
