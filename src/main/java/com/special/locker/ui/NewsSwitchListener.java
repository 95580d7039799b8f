/*
 * Writes each toggle to the NEWS_SETTING flag in the app settings prefs; apply updates memory at
 * once and saves to disk in the background.
 */
package com.special.locker.ui;

import android.widget.CompoundButton;

import app.core.locker.config.LockerConfig;
import lib.special.base.config.AppSettings;

/** Keeps the user's choice of the news feed on the lock screen. */
public class NewsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AppSettings.getInstance().getPrefs().edit().putBoolean(LockerConfig.NEWS_SETTING, checked).apply();
    }
}
