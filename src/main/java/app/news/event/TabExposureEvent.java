/*
 * Carries the tab type and source type bytes and logs them as tabtype and sourcetype pairs on
 * report; bytes that were never set print as 0.
 */
package app.news.event;

import app.codes.Analytics;

/** The first show of the news tab. */
public class TabExposureEvent {

    public byte tabType;
    public byte sourceType;

    public void setTabType(byte tabType) {
        this.tabType = tabType;
    }

    public void setSourceType(byte sourceType) {
        this.sourceType = sourceType;
    }

    public void report() {
        Analytics.getInstance().track("cm_cn_news_exposure",
                "tabtype=" + tabType + "&sourcetype=" + sourceType, "");
    }
}
