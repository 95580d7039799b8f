/*
 * When the observed object notifies, reports the fragment's first show and then marks it visible,
 * in that order; the notification's argument is not read.
 */
package app.news.tab;

import java.util.Observable;
import java.util.Observer;

/** The deferred show: runs when the tab's views exist. */
public class NewsTabObserver implements Observer {

    public final NewsTabFragment fragment;

    public NewsTabObserver(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void update(Observable observable, Object viewCreated) {
        fragment.reportFirstShow();
        fragment.setVisibleState(true);
    }
}
