/*
 * The splash default layout, with one addition: a static check of a cloud switch that decides
 * whether the app's own splash scheme is used.
 */
package com.special.splash.view;

import android.content.Context;
import android.util.AttributeSet;

import cloud.config.CloudConfigHelper;
import lib.special.splash.view.BaseSplashDefLayout;

public class SplashDefLayout extends BaseSplashDefLayout {

    public SplashDefLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the app's own splash scheme is supported (cloud switch, off by default). */
    public static boolean isSupported() {
        // Reads key "own_scheme" in section "cm_cn_splash". It returns false when the cloud store
        // has no value.
        return CloudConfigHelper.getBooleanValue(2, "cm_cn_splash", "own_scheme", false);
    }
}
