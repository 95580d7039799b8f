/*
 * Tests ScreenStateWatcher, which polls screen and keyguard state on the main looper and sends its
 * own broadcasts when the state changes. setUp records every received action in order, checks that
 * the app's watcher already has message 1000 queued, then stops it and builds a fresh instance
 * bound to this test's application. The helpers change shadow power or keyguard state and advance
 * the looper one second, which the tests rely on to include a poll.
 */
package system.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cloud.config.CloudConfigHelper;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateWatcherTest {

    Application app;
    final List<String> received = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_CLEANMASTER_SCREEN_ON");
        filter.addAction("ACTION_CLEANMASTER_SCREEN_OFF");
        filter.addAction("ACTION_CLEANMASTER_USER_PRESENT");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
        // The app started polling on its watcher; a fresh one is bound to this test's app.
        assertTrue(ScreenStateWatcher.getHandler(ScreenStateWatcher.getInstance()).hasMessages(1000));
        ScreenStateWatcher.getInstance().stopPolling();
        // Clearing the singleton makes the next getInstance() build a new watcher before polling
        // starts again.
        ScreenStateWatcher.instance = null;
        ScreenStateWatcher.getInstance().startPolling();
    }

    void screen(boolean on) {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).turnScreenOn(on);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void keyguard(boolean locked) {
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(locked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theRunningAppBroadcastsScreenOffAndOn() {
        screen(false);
        screen(true);
        assertEquals(List.of("ACTION_CLEANMASTER_SCREEN_OFF", "ACTION_CLEANMASTER_SCREEN_ON"), received);
    }

    @Test
    public void onlyAnUnlockIsBroadcastAndNothingWhileDisabledOrStopped() {
        // Locking sends nothing; only the change back to unlocked sends USER_PRESENT.
        keyguard(true);
        assertEquals(List.of(), received);
        keyguard(false);
        assertEquals(List.of("ACTION_CLEANMASTER_USER_PRESENT"), received);

        CloudConfigHelper.getStore().edit()
                .putBoolean(CloudConfigHelper.keyOf(3, "cm_screen_watcher", "switch"), false).commit();
        screen(false);
        CloudConfigHelper.getStore().edit().clear().commit();
        ScreenStateWatcher.getInstance().stopPolling();
        screen(true);
        screen(false);
        assertEquals(List.of("ACTION_CLEANMASTER_USER_PRESENT"), received);
    }
}
