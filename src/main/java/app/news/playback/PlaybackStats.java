/*
 * Static playback state for the news tab's videos: flags and a start time for the current play,
 * plus a running total of seconds, all cleared together by reset.
 */
package app.news.playback;

/**
 * Playback time of the news tab's videos. The first start of a tab is not counted as a play.
 */
public class PlaybackStats {

    public static boolean firstStart = true;
    public static boolean started;
    public static boolean paused;
    public static boolean pending;
    public static long startTime;
    public static int duration;

    public static void reset() {
        firstStart = true;
        started = false;
        paused = false;
        pending = false;
        startTime = 0L;
        duration = 0;
    }

    public static boolean isFirstStart() {
        return firstStart;
    }

    /**
     * Any call clears firstStart, even with false, so isFirstStart stays false until reset.
     */
    public static void setPlayStarted(boolean playStarted) {
        started = playStarted;
        firstStart = false;
    }

    /**
     * Marks a play started and pending at the given time; firstStart is left unchanged.
     */
    public static void startPlay(long time) {
        started = true;
        pending = true;
        startTime = time;
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    public static void setPending(boolean value) {
        pending = value;
    }

    public static long getStartTime() {
        return startTime;
    }

    /**
     * Seconds add up across plays until reset.
     */
    public static void addDuration(int seconds) {
        duration += seconds;
    }
}
