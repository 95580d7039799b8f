/*
 * Holds a stay duration set by the caller and logs it to Analytics as duration=N on report; no
 * timing happens here.
 */
package app.news.event;

import app.codes.Analytics;

/** How long the news tab stayed visible, in whole seconds. */
public class StayDurationEvent {

    public int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void report() {
        Analytics.getInstance().track("cm_cn_news_stay", "duration=" + duration, "");
    }
}
