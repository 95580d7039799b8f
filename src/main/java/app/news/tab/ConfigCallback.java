/*
 * A task that asks the shared FeedController to prepare the feed when it runs; it keeps the
 * fragment it was made for.
 */
package app.news.tab;

import app.news.feed.FeedController;

/** Loads the feed in the background once the tab's activity exists. */
public class ConfigCallback implements Runnable {

    public final NewsTabFragment fragment;

    public ConfigCallback(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FeedController.instance.prepareFeed();
    }
}
