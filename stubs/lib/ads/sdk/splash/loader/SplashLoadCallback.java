// Stand-in for the aggregation ad SDK's splash loader (ad service, not rebuilt): see README.
package lib.ads.sdk.splash.loader;

import com.bytedance.msdk.api.splash.TTSplashAd;

public interface SplashLoadCallback {

    void onSplashAdLoaded(TTSplashAd ad);

    void onSplashAdFailed(String message);
}
