/*
 * Listener for the lock-screen activity's alternate ad request: a loaded ad is reported with
 * action 5 and source 9, then posted to the activity for display.
 */
package app.core.locker.callbacks;

import com.special.locker.ui.CtwzActivity;

import app.ads.sdk.loader.AdListener;
import app.ads.sdk.model.Ad;
import app.core.locker.stats.LockerReport;

/** The alternate ad's answer: a delivered ad is shown. */
public class AlternateAdListener implements AdListener {

    public final CtwzActivity activity;

    public AlternateAdListener(CtwzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LockerReport.reportAdEvent((byte) 5, (byte) 9);
        CtwzActivity.postAd(activity, ad);
    }

    /**
     * A failure does nothing here: no report and no further request.
     */
    @Override
    public void onAdFailed(int code) {
    }
}
