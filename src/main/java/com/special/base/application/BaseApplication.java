/*
 * On creation stores itself as the static context first, then starts the screen watcher's polling
 * and registers a screen-off receiver.
 */
package com.special.base.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.core.locker.receiver.ScreenOffReceiver;
import system.screen.ScreenStateWatcher;

/**
 * The manifest's application. It keeps the application context for the static helpers and
 * starts the screen-state watcher and the lock screen on screen-off.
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
        // The one receiver hears both the system screen-off broadcast and the app's own
        // "ACTION_CLEANMASTER_SCREEN_OFF" action.
        IntentFilter screenOff = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenOff.addAction("ACTION_CLEANMASTER_SCREEN_OFF");
        // From Android 13 a runtime receiver must say whether it is exported; not exported lets
        // only system broadcasts and this app's own sends reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new ScreenOffReceiver(), screenOff, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new ScreenOffReceiver(), screenOff);
        }
    }
}
