/*
 * Static holder for one session's id, tab and source, set together by startSession and cleared by
 * reset.
 */
package app.news.session;

/**
 * The current home-screen session (which tab it opened and where it came from), until it is
 * reported.
 */
public class SessionStats {

    public static String sessionId;
    public static int sessionTab;
    public static int sessionSource;

    public static void startSession(int tab, int source) {
        // The id is the current time in milliseconds written in base 36, so two sessions started
        // in the same millisecond share an id.
        sessionId = Long.toString(System.currentTimeMillis(), 36);
        sessionTab = tab;
        sessionSource = source;
    }

    public static boolean isSessionValid() {
        return sessionId != null;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static int getSessionTab() {
        return sessionTab;
    }

    public static int getSessionSource() {
        return sessionSource;
    }

    /**
     * After reset, isSessionValid returns false until the next startSession.
     */
    public static void reset() {
        sessionId = null;
        sessionTab = 0;
        sessionSource = 0;
    }
}
