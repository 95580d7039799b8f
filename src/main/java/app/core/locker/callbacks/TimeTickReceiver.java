/*
 * Broadcast receiver tied to one lock-screen activity; on every broadcast it hands the activity
 * its own date and time views to redraw, without inspecting the intent.
 */
package app.core.locker.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.special.locker.ui.CtwzActivity;

/** Each minute's tick refreshes the lock screen's date and time. */
public class TimeTickReceiver extends BroadcastReceiver {

    public final CtwzActivity activity;

    public TimeTickReceiver(CtwzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CtwzActivity.refreshTimeViews(activity, CtwzActivity.dateViewOf(activity), CtwzActivity.timeViewOf(activity));
    }
}
