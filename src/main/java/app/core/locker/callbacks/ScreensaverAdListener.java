/*
 * Listener for the lock-screen activity's screensaver ad request: a loaded ad is reported with
 * action 5 and source 7 and posted for display, and a failure hands over to the alternate ad
 * request.
 */
package app.core.locker.callbacks;

import com.special.locker.ui.CtwzActivity;

import app.ads.sdk.loader.AdListener;
import app.ads.sdk.model.Ad;
import app.core.locker.stats.LockerReport;

/** The screensaver ad's answer: a delivered ad is shown; no fill asks for the alternate ad. */
public class ScreensaverAdListener implements AdListener {

    public final CtwzActivity activity;

    public ScreensaverAdListener(CtwzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LockerReport.reportAdEvent((byte) 5, (byte) 7);
        CtwzActivity.postAd(activity, ad);
    }

    /**
     * Every failure code is treated alike and leads to the alternate request.
     */
    @Override
    public void onAdFailed(int code) {
        CtwzActivity.requestAlternateAd(activity);
    }
}
