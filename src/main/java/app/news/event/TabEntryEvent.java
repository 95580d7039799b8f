/*
 * Carries the session fields copied in by the caller and logs them together as one query-style
 * entry event.
 */
package app.news.event;

import app.codes.Analytics;

/** The session that entered the news tab. */
public class TabEntryEvent {

    public String sessionId;
    public int sessionTab;
    public int sessionSource;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionTab(int sessionTab) {
        this.sessionTab = sessionTab;
    }

    public void setSessionSource(int sessionSource) {
        this.sessionSource = sessionSource;
    }

    /**
     * Unset fields still print: a null session id reads "session=null", and the ints default to 0.
     */
    public void report() {
        Analytics.getInstance().track("cm_cn_news_entry",
                "session=" + sessionId + "&tab=" + sessionTab + "&source=" + sessionSource, "");
    }
}
