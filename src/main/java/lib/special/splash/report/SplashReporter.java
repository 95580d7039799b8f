/*
 * Builds one splash analytics event, "cm_cn_splash", from its arguments as a query string.
 */
package lib.special.splash.report;

import app.codes.Analytics;

public class SplashReporter {

    public static void report(byte step, byte result, byte source, long fetchTime, long showTime,
                              int code, int keyA, int keyB) {
        // Bytes print as decimal numbers, so report(9, 0, 4, 0, 800, 0, a, b) sends
        // "step=9&result=0&source=4&fetchtime=0&showtime=800&code=0&keya=a&keyb=b".
        Analytics.getInstance().track("cm_cn_splash", "step=" + step + "&result=" + result
                + "&source=" + source + "&fetchtime=" + fetchTime + "&showtime=" + showTime
                + "&code=" + code + "&keya=" + keyA + "&keyb=" + keyB, "");
    }
}
