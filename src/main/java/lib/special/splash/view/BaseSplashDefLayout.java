/*
 * The default splash page. setup makes it visible and asks the hosting activity for location,
 * while the callback field holds whoever should hear that the page is done. The permission answer
 * arrives in the activity under request code 10.
 */
package lib.special.splash.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

/**
 * The default (static) splash page. The callback, when set, hears when the page is done; once set
 * up, the page asks its activity for location (request 10), whose answer takes the splash on.
 */
public class BaseSplashDefLayout extends RelativeLayout {

    public interface ISplashCallback {
        void onSplashFinished();
    }

    /**
     * May stay null. Nothing in setup calls it.
     */
    public ISplashCallback callback;

    public BaseSplashDefLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setISplashCallback(ISplashCallback callback) {
        this.callback = callback;
    }

    public void setup(Bundle bundle) {
        // Made visible before the system's permission prompt can cover it.
        setVisibility(VISIBLE);
        // The view's context must be an Activity; any other context fails the cast.
        ActivityCompat.requestPermissions((Activity) getContext(), new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
    }
}
