/*
 * Keeps one shared news feed and the views over it. prepareFeed fetches the feed JSON on the
 * calling thread, fills items and channel, then posts a FeedChangedRunnable so that
 * notifyFeedChanged copies them into every registered adapter and the header on the main thread.
 * Each list made by newListView registers its adapter, so all lists stay in step. Flags such as
 * showHeader and showFooter are read only when views are built, so they must be set before that.
 */
package app.news.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.special.base.application.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.news.list.NewsListView;
import app.news.server.NewsServer;
import lib.special.util.AppLog;

/**
 * The news feed shared by the news tab: its items (from the news server), a header view and a
 * list view, configured by the tab before they are fetched.
 */
public class FeedController {

    public static final FeedController instance = new FeedController();

    public boolean canRefresh = true;
    public boolean showHeader = true;
    public boolean showFooter;
    public boolean pullEnabled = true;
    public boolean headerClickable = true;
    public boolean userVisible;
    public FragmentManager fragmentManager;
    public String channel = "";
    /**
     * Display strings, each a title and a source joined by a newline; loading stops once this list
     * is non-empty.
     */
    public final List<String> items = new ArrayList<>();
    /**
     * Every adapter created by newListView is kept, so notifyFeedChanged can refresh each list.
     */
    public final List<ArrayAdapter<String>> adapters = new ArrayList<>();
    public TextView headerView;
    public NewsListView listView;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Loads the items once; the lists show them on the main thread. */
    public synchronized void prepareFeed() {
        // Items are present only if an earlier load added some; an empty or failed load leaves the
        // list empty, so the next call fetches again.
        if (!items.isEmpty()) {
            return;
        }
        try {
            JSONObject feed = NewsServer.fetchFeed();
            channel = feed.optString("channel");
            JSONArray array = feed.getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.add(item.getString("title") + "\n" + item.optString("source"));
            }
        } catch (Exception e) {
            AppLog.info("FeedController", "feed failed: " + e);
        }
        // The post happens even after a failure, so the lists still refresh with whatever was
        // loaded.
        mainHandler.post(new FeedChangedRunnable(this));
    }

    public synchronized void notifyFeedChanged() {
        if (headerView != null) {
            headerView.setText(channel);
        }
        for (ArrayAdapter<String> adapter : adapters) {
            // Clear then addAll replaces each adapter's contents with the current items.
            adapter.clear();
            adapter.addAll(items);
        }
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void setPullEnabled(boolean pullEnabled) {
        this.pullEnabled = pullEnabled;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setHeaderClickable(boolean headerClickable) {
        this.headerClickable = headerClickable;
        // The flag is stored for a header built later and applied at once to one that already
        // exists.
        if (headerView != null) {
            headerView.setClickable(headerClickable);
        }
    }

    /** The feed's header (its channel name), or null while the header is off. */
    public synchronized View getHeaderView() {
        // With the header off this returns null even if a header was built earlier; that view is
        // kept for when the header is turned on again.
        if (!showHeader) {
            return null;
        }
        if (headerView == null) {
            headerView = new TextView(BaseApplication.getContext());
            headerView.setText(channel);
            headerView.setClickable(headerClickable);
        }
        return headerView;
    }

    public View getListView() {
        // Built with the application context and cached, unlike newListView, which returns a new
        // list on every call.
        if (listView == null) {
            listView = newListView(BaseApplication.getContext());
        }
        return listView;
    }

    /** A new list over the feed's items. */
    public synchronized NewsListView newListView(Context context) {
        NewsListView list = new NewsListView(context);
        // The adapter starts with a copy of the items, so it shows later loads only after
        // notifyFeedChanged replaces its contents.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new ArrayList<>(items));
        adapters.add(adapter);
        list.setAdapter(adapter);
        // The footer is added only if showFooter was set before this list was made; later changes
        // don't reach it.
        if (showFooter) {
            TextView footer = new TextView(context);
            footer.setText("· · ·");
            list.addFooterView(footer);
        }
        return list;
    }

    public void resetScroll() {
        // Scrolls only the list cached by getListView, not lists made by newListView.
        if (listView != null) {
            listView.setSelection(0);
        }
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }
}
