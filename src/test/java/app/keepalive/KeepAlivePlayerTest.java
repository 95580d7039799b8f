/*
 * Checks the keep-alive player against broadcasts. After start it has a prepared media player and
 * a registered receiver. It pauses on the app's foreground action and plays on screen off or on
 * the background action, and it ignores other actions. After release it drops both player and
 * receiver, so later broadcasts change nothing.
 */
package app.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class KeepAlivePlayerTest {

    Application app;
    KeepAlivePlayer player = new KeepAlivePlayer();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives every data source a 100 ms duration and no preparation delay, so the shadow player
        // is prepared and canPlay is set after one idle.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(100, 0);
            }
        });
        player.start(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Broadcasts are delivered on the main looper, so idling afterwards runs the receiver before
     * the assertions.
     */
    void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preparedPlayerPlaysOnScreenOffAndPausesInTheForeground() {
        assertTrue(player.canPlay);
        send("com.yh.android.yhcooleraegis.foreground");
        assertFalse(player.player.isPlaying());
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(player.player.isPlaying());
    }

    @Test
    public void otherIntentsAreIgnoredAndReleaseStopsListening() {
        MediaPlayer first = player.player;
        player.start(app);
        // A second start must not replace the existing player.
        assertSame(first, player.player);
        send("com.yh.android.yhcooleraegis.foreground");
        send("some.other.action");
        assertFalse(player.playing);
        send("com.yh.android.yhcooleraegis.background");
        assertTrue(player.playing);
        // Counts receivers before release so the test proves exactly one is unregistered.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        player.release(app);
        assertNull(player.player);
        assertEquals(receivers - 1, shadowOf(app).getRegisteredReceivers().size());
        send(Intent.ACTION_SCREEN_OFF);
        assertFalse(player.playing);
    }
}
