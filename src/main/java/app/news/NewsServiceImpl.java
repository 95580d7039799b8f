/*
 * News service registered under a route path. createNewsView loads the shared feed, stacks the
 * caller's head view over a new feed list, and keeps that list so host lifecycle states can pause,
 * resume or destroy it.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.special.common.interfaces.news.INewsService;

import app.news.feed.FeedController;
import app.news.list.NewsListView;

@Route(path = "/news/NewsServiceImpl")
public class NewsServiceImpl implements INewsService {

    public NewsListView listView;

    @Override
    public void init(Context context) {
    }

    @Override
    public View createNewsView(Activity activity, View headView) {
        // Loads the shared feed before the list is built; prepareFeed returns at once when items
        // are already present.
        FeedController.instance.prepareFeed();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(headView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        listView = FeedController.instance.newListView(activity);
        // Zero height with weight 1 makes the list take all the space left below the head view.
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    @Override
    public void onLifecycleChanged(int state) {
        if (listView == null) {
            return;
        }
        // State 0 pauses, 1 resumes, and 2 destroys and drops the list, so later states are
        // ignored; any other value does nothing.
        if (state == 0) {
            listView.onPause();
        } else if (state == 1) {
            listView.onResume();
        } else if (state == 2) {
            listView.onDestroy();
            listView = null;
        }
    }
}
