// Stand-in for the ARouter library (routing by path): see README.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/** One navigation: a path and the extras handed to its target. */
public class Postcard {

    public final String path;
    public final Bundle extras = new Bundle();

    /**
     * Only a path is kept; ARouter's Postcard also has a group, taken from the path's first
     * segment.
     */
    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigate(context, this, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigate(activity, this, requestCode);
    }
}
