package com.special.home;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.special.base.activity.BaseActivity;

import app.news.session.SessionStats;
import app.news.tab.NewsTabFragment;

/** The home screen: hosts the news tab. */
@Route(path = "/home/HomeActivity")
public class HomeActivity extends BaseActivity {

    public NewsTabFragment newsTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_main);
        newsTab = NewsTabFragment.newInstance();
        SessionStats.startSession(newsTab.getTabId(), getIntent().getIntExtra("tab_type", 0));
        TextView title = (TextView) findViewById(R.id.home_tab_title);
        title.setText(newsTab.getTitle());
        title.setCompoundDrawablesWithIntrinsicBounds(null, newsTab.getSelectedIcon(), null, null);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_tab_container, newsTab)
                .commit();
    }
}
