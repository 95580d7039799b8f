/*
 * Posted to leave the splash later. It only moves on while the activity is resumed and leaves the
 * other case to onResume.
 */
package lib.special.splash;

import com.special.splash.SplashAdActivity;

/** Leaves the splash now if it is in front; otherwise onResume does it. */
public class DelayedExitRunnable implements Runnable {

    public final SplashAdActivity activity;

    public DelayedExitRunnable(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Avoids opening the next page from behind another screen.
        if (SplashAdActivity.isResumed(activity)) {
            SplashAdActivity.callOpenNextPage(activity);
        }
    }
}
