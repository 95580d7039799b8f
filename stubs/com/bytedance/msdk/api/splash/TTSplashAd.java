// Stand-in for the aggregation ad SDK's splash ad (ad service, not rebuilt): see README.
package com.bytedance.msdk.api.splash;

import android.view.View;
import android.view.ViewGroup;

/** A delivered splash ad: its view goes into the container it is shown in. */
public class TTSplashAd {

    public final View view;

    public TTSplashAd(View view) {
        this.view = view;
    }

    public void showAd(ViewGroup container) {
        container.addView(view);
    }
}
