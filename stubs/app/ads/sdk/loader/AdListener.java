// Stand-in for the ad SDK's load listener (ad service, not rebuilt): see README.
package app.ads.sdk.loader;

import app.ads.sdk.model.Ad;

public interface AdListener {

    void onAdLoaded(Ad ad);

    void onAdFailed(int code);
}
