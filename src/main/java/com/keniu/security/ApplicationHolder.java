/*
 * Hands out the application context that BaseApplication stores when it is created.
 */
package com.keniu.security;

import android.content.Context;

import com.special.base.application.BaseApplication;

public class ApplicationHolder {

    public static Context getContext() {
        return BaseApplication.getContext();
    }
}
