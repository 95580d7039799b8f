/*
 * Gets called by the GDT splash code. A present ad cancels the splash timeout, shows the bottom
 * bar and reports the time to show. No ad moves on unless the timeout already has, and a dismissed
 * ad schedules the exit.
 */
package lib.special.splash;

import com.special.splash.SplashAdActivity;

import lib.special.splash.report.SplashReporter;

/**
 * The GDT splash's answer. startTime is when the platform was chosen.
 */
public class GdtSplashListener {

    public final SplashAdActivity activity;
    public final long startTime;

    public GdtSplashListener(SplashAdActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    public void onADPresent() {
        if (SplashAdActivity.isAdTimedOut(activity)) {
            return;
        }
        SplashAdActivity.setAdLoaded(activity, true);
        // Without this, the timeout would still fire and leave while the GDT ad is on screen.
        SplashAdActivity.callCancelRunnable(activity, SplashAdActivity.getTimeoutRunnable(activity));
        SplashAdActivity.callShowThirdAdBottom(activity);
        // The show time is measured from startTime. For example, a platform chosen at 1000 ms and
        // an ad present at 1800 ms reports showtime 800.
        SplashReporter.report((byte) 9, (byte) 0, (byte) 4, 0L,
                System.currentTimeMillis() - startTime, 0,
                SplashAdActivity.getReportKeyA(activity), SplashAdActivity.getReportKeyB(activity));
    }

    public void onNoAD(int code) {
        SplashAdActivity.callLogMessage(activity, "gdt splash no ad: " + code);
        if (!SplashAdActivity.isAdTimedOut(activity)) {
            SplashAdActivity.callOpenNextPage(activity);
        }
    }

    public void onADDismissed() {
        // The activity is already leaving, so no exit is scheduled twice.
        if (activity.isFinishing()) {
            return;
        }
        SplashAdActivity.callScheduleExit(activity);
    }
}
