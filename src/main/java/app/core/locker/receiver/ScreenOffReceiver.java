/*
 * Receiver that launches the lock-screen activity for any broadcast it gets, without checking the
 * action.
 */
package app.core.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.special.locker.ui.CtwzActivity;

/** The screen went off (the system's broadcast or the watcher's): the lock screen shows. */
public class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // NEW_TASK is needed because a receiver's context is not an activity and cannot start one
        // without it.
        context.startActivity(new Intent(context, CtwzActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
