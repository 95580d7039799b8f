/*
 * Drives a self-renewing poll on the main looper: handling message 1000 runs the watcher's state
 * check, then reposts 1000 through the handler the watcher returns, so one initial send keeps it
 * running.
 */
package system.screen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Message 1000: check the screen and keyguard, then check again a second later. */
public class ScreenStateHandler extends Handler {

    public final ScreenStateWatcher watcher;

    public ScreenStateHandler(ScreenStateWatcher watcher) {
        super(Looper.getMainLooper());
        this.watcher = watcher;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            ScreenStateWatcher.checkState(watcher);
            ScreenStateWatcher.getHandler(watcher).sendEmptyMessageDelayed(1000, 1000L);
        }
    }
}
