// Stand-in for the own-ad service's splash listener (ad service, not rebuilt): see README.
package lib.ads.sdk.splash.manager;

import android.view.View;

public interface SplashAdListener {

    void onAdLoaded(View adView);

    void onAdFailed(int code);

    void onAdDismissed();
}
