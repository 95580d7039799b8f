// Stand-in for the ad SDK's landing-page ad (ad service, not rebuilt): see README. Its view is
// shown in the container it is bound to; binding null takes it out.
package app.ads.sdk.format.feed.express.landing;

import android.view.View;
import android.view.ViewGroup;

import app.ads.sdk.model.Ad;

public class LandingAd extends Ad {

    public ViewGroup container;

    public LandingAd(View view) {
        super(view);
    }

    public void bindContainer(ViewGroup newContainer) {
        if (container != null) {
            container.removeView(view);
        }
        container = newContainer;
        if (container != null) {
            container.addView(view);
            container.setVisibility(View.VISIBLE);
        }
    }
}
