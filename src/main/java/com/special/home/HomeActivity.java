/*
 * Fills the home layout with the header card at the top and a single news tab with its title, then
 * starts a stats session; permission prompts run on each start and report back under code 19.
 */
package com.special.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.special.base.activity.BaseActivity;

import androidx.annotation.NonNull;

import app.news.session.SessionStats;
import app.news.tab.NewsTabFragment;
import home.card.header.HeaderViewFactory;
import home.permission.PhonePermissionDialog;

/**
 * The home screen: the header card above the news tab. On start it asks for the permissions the
 * prompt finds missing; a city picked for request 601 is kept in the intent, where the prompt reads it.
 */
@Route(path = "/home/HomeActivity")
public class HomeActivity extends BaseActivity {

    public NewsTabFragment newsTab;
    public final PhonePermissionDialog permissionDialog = new PhonePermissionDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_main);
        ((LinearLayout) findViewById(R.id.home_root)).addView(HeaderViewFactory.createHeaderView(this), 0);
        // Set before onStart, which may show the dialog.
        permissionDialog.activity = this;
        newsTab = NewsTabFragment.newInstance();
        // tab_type comes from the launch intent, 0 when absent.
        SessionStats.startSession(newsTab.getTabId(), getIntent().getIntExtra("tab_type", 0));
        TextView title = findViewById(R.id.home_tab_title);
        title.setText(newsTab.getTitle());
        title.setCompoundDrawablesWithIntrinsicBounds(null, newsTab.getSelectedIcon(), null, null);
        // replace removes any fragment already in the container, such as one restored after
        // recreation, before adding the new tab.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_tab_container, newsTab)
                .commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, so the prompt can show again while
        // shouldShow allows.
        if (permissionDialog.shouldShow()) {
            permissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 19) {
            PhonePermissionDialog.onPermissionsResult(this, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 601 && resultCode == RESULT_OK) {
            // A cancelled pick leaves any earlier city id in place.
            getIntent().putExtra("weather_cityid", data.getStringExtra("weather_cityid"));
        }
    }
}
