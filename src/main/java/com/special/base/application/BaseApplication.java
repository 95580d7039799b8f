package com.special.base.application;

import android.app.Application;
import android.content.Context;

import system.screen.ScreenStateWatcher;

/**
 * The manifest's application. It keeps the application context for the static helpers and
 * starts the screen-state watcher.
 */
public class BaseApplication extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ScreenStateWatcher.getInstance().startPolling();
    }
}
