// Stand-in for the ad SDK's ad (ad service, not rebuilt): see README. A delivered ad is a view.
package app.ads.sdk.model;

import android.view.View;

public class Ad {

    public final View view;

    public Ad(View view) {
        this.view = view;
    }
}
