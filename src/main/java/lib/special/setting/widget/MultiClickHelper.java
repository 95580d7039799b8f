/*
 * Replaces a view's click listener with a counter that fires its own listener after five quick
 * clicks in a row. The count and last click time are kept per helper, so each attached view counts
 * on its own.
 */
package lib.special.setting.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Fires a listener after {@link #CLICKS} quick clicks on a view: each click within
 * {@link #INTERVAL_MS} of the one before.
 */
public class MultiClickHelper implements View.OnClickListener {

    public static final int CLICKS = 5;
    public static final long INTERVAL_MS = 500L;

    public interface OnMultiClickListener {
        void onMultiClick(View view);
    }

    public final OnMultiClickListener listener;
    public int count;
    public long lastClickTime;

    public MultiClickHelper(OnMultiClickListener listener) {
        this.listener = listener;
    }

    public static void attach(View view, OnMultiClickListener listener) {
        view.setOnClickListener(new MultiClickHelper(listener));
    }

    @Override
    public void onClick(View view) {
        // uptimeMillis is not moved by changes to the wall clock.
        long now = SystemClock.uptimeMillis();
        // A click within 500 ms of the last one adds one; a slower click starts over at 1. For
        // example, clicks at 0, 300, 600, 900 and 1200 ms fire on the fifth, while a 600 ms gap
        // anywhere resets the count.
        count = now - lastClickTime <= INTERVAL_MS ? count + 1 : 1;
        lastClickTime = now;
        if (count >= CLICKS) {
            // Reset before calling out, so the next quick click starts a new run at 1.
            count = 0;
            listener.onMultiClick(view);
        }
    }
}
