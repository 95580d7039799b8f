/*
 * A one-switch screen: the switch starts from the saved NEWS_SETTING flag, false when none is
 * saved, and NewsSwitchListener writes each change back.
 */
package com.special.locker.ui;

import android.os.Bundle;
import android.widget.Switch;

import com.special.base.activity.BaseActivity;
import com.special.locker.R;

import app.core.locker.config.LockerConfig;
import lib.special.base.config.AppSettings;

/** The lock screen's settings: the news feed on the lock screen. */
public class HostLockerSettingActivity extends BaseActivity {

    public Switch newsSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsSwitch = new Switch(this);
        newsSwitch.setText(R.string.locker_setting_news);
        newsSwitch.setChecked(AppSettings.getInstance().getPrefs().getBoolean(LockerConfig.NEWS_SETTING, false));
        // The listener is attached after setChecked, so loading the saved value does not trigger a
        // write.
        newsSwitch.setOnCheckedChangeListener(new NewsSwitchListener());
        setContentView(newsSwitch);
    }
}
