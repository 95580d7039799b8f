/*
 * Watches screen power and keyguard state and turns changes into broadcasts limited to this app's
 * package. startPolling posts message 1000 to a ScreenStateHandler after one second, and
 * stopPolling removes it. checkScreenAndKeyguard compares the live state with two cached fields.
 * On a change it refreshes SystemUtil state unless AppSettings reports the screen event as
 * handled, then broadcasts screen on, screen off or user present. Nothing is checked while
 * WatcherConfig is disabled.
 */
package system.screen;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;

import com.special.base.application.BaseApplication;

import app.device.SystemUtil;
import lib.special.base.config.AppSettings;
import lib.special.util.AppLog;

public class ScreenStateWatcher {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built watcher to
     * other threads.
     */
    public static volatile ScreenStateWatcher instance;
    public Context context;
    public boolean isKeyguardLocked;
    public boolean isScreenOn;
    public KeyguardManager keyguardManager;
    public PowerManager powerManager;
    public Handler handler;

    public ScreenStateWatcher() {
        // Starts as on, so a first check with the screen off broadcasts SCREEN_OFF.
        // isKeyguardLocked starts false, so a first check while locked only records the locked
        // state.
        this.isScreenOn = true;
        this.handler = new ScreenStateHandler(this);
        this.context = BaseApplication.getContext();
    }

    public void startPolling() {
        // The message code and the delay are both 1000. stopPolling removes by the same code, so
        // the two values must stay in step.
        this.handler.sendEmptyMessageDelayed(1000, 1000L);
    }

    public void stopPolling() {
        this.handler.removeMessages(1000);
    }

    public static ScreenStateWatcher getInstance() {
        if (instance == null) {
            synchronized (ScreenStateWatcher.class) {
                if (instance == null) {
                    instance = new ScreenStateWatcher();
                }
            }
        }
        return instance;
    }

    public final void checkScreenAndKeyguard() {
        if (WatcherConfig.isEnabled()) {
            // Both system services are looked up lazily on the first enabled check and reused
            // after that.
            if (this.powerManager == null) {
                this.powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            }
            boolean isInteractive = this.powerManager.isScreenOn();
            if (isInteractive != this.isScreenOn) {
                this.isScreenOn = isInteractive;
                if (!AppSettings.getInstance().isScreenEventHandled()) {
                    SystemUtil.refreshState(this.context, true);
                }
                AppLog.debug("OppoScreenStateWatcher", "sendBroadcast msg:isScreenOn:" + this.isScreenOn);
                Intent intent = new Intent(this.isScreenOn ? "ACTION_CLEANMASTER_SCREEN_ON" : "ACTION_CLEANMASTER_SCREEN_OFF");
                intent.setPackage(BaseApplication.getContext().getPackageName());
                this.context.sendBroadcast(intent);
            }
            if (this.keyguardManager == null) {
                this.keyguardManager = (KeyguardManager) this.context.getSystemService(Context.KEYGUARD_SERVICE);
            }
            boolean isKeyguardLocked = this.keyguardManager.inKeyguardRestrictedInputMode();
            // Only the change from locked to unlocked broadcasts USER_PRESENT; becoming locked
            // just updates the field.
            if (isKeyguardLocked != this.isKeyguardLocked) {
                this.isKeyguardLocked = isKeyguardLocked;
                if (!this.isKeyguardLocked) {
                    if (!AppSettings.getInstance().isScreenEventHandled()) {
                        SystemUtil.refreshState(this.context, true);
                    }
                    AppLog.debug("OppoScreenStateWatcher", "sendBroadcast msg:isKeyGuard:" + this.isKeyguardLocked);
                    Intent intent2 = new Intent("ACTION_CLEANMASTER_USER_PRESENT");
                    intent2.setPackage(this.context.getPackageName());
                    this.context.sendBroadcast(intent2);
                }
            }
        }
    }

    /**
     * Static accessors that run the check or expose the handler for code holding a watcher.
     */
    public static void checkState(ScreenStateWatcher screenStateWatcher) {
        screenStateWatcher.checkScreenAndKeyguard();
    }

    public static Handler getHandler(ScreenStateWatcher screenStateWatcher) {
        return screenStateWatcher.handler;
    }
}
