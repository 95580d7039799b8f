/*
 * Keeps a MediaPlayer looping a raw audio resource under a partial wake lock, and starts or pauses
 * it from broadcasts. start creates the player once and registers ScreenReceiver. Screen-off and
 * the background action call play; the foreground action calls pause. play only produces output
 * once the player exists, is not already playing and canPlay has been set through setCanPlay.
 * release undoes all of this and must receive the Context that start used.
 */
package app.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;

import app.log.Logger;

import com.immortal.aegis.R;

import java.io.IOException;

public class KeepAlivePlayer {

    public MediaPlayer player;
    public ScreenReceiver receiver;
    /**
     * True only after player.start() succeeded, so play and pause never issue the same player call
     * twice in a row.
     */
    public boolean playing = false;
    public boolean canPlay = false;
    /**
     * Last requested state. start and play set it and pause and release clear it, even when no
     * player call is made.
     */
    public boolean active;

    public static boolean setCanPlay(KeepAlivePlayer player, boolean canPlay) {
        player.canPlay = canPlay;
        return canPlay;
    }

    public static void startPlayback(KeepAlivePlayer player) {
        player.play();
    }

    public static void pausePlayback(KeepAlivePlayer player) {
        player.pause();
    }

    /**
     * The receiver is unregistered first so a late broadcast cannot reach play on a released
     * player. canPlay is cleared so a new player must be flagged ready again before play produces
     * sound.
     */
    public void release(Context context) {
        unregisterScreenReceiver(context);
        pause();
        if (player != null) {
            player.release();
            player = null;
        }
        canPlay = false;
        playing = false;
        active = false;
    }

    public final void unregisterScreenReceiver(Context context) {
        if (receiver != null) {
            // Android rejects unregistering a receiver it does not hold, so the Context must be
            // the one used in registerScreenReceiver.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static boolean isActive(KeepAlivePlayer player) {
        return player.active;
    }

    public final void play() {
        active = true;
        // Skips the call when there is no player, output is already running, or canPlay is unset.
        // active is still set, so the request is recorded.
        if (player != null && !playing && canPlay) {
            try {
                player.start();
                Logger.log("MediaPlayer","mediaPlayer start");
                playing = true;
            } catch (IllegalStateException e) {
                playing = false;
            }
        }
    }

    //创建音频播放器
    public final void createPlayer(final Context context) {
        //获取音频文件
        AssetFileDescriptor afd = null;
        try {
            // If the resource is missing, afd stays null, no player is built, and play and pause
            // do nothing.
            afd = context.getResources().openRawResourceFd(R.raw.silent);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        if (afd != null) {
            try {
                player = new MediaPlayer();
                int audioSessionId;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder().build();
                    player.setAudioAttributes(audioAttributes);
                    final AudioManager am = (AudioManager) context
                            .getSystemService(Context.AUDIO_SERVICE);
                    // A negative result signals failure. Session 0 is used then, as on releases
                    // before Lollipop.
                    audioSessionId = am.generateAudioSessionId();
                    if (audioSessionId < 0) {
                        audioSessionId = 0;
                    }
                } else {
                    audioSessionId = 0;
                }
                player.setAudioSessionId(audioSessionId);
                // Keeps the CPU awake while the player runs. Android requires the WAKE_LOCK
                // permission for this.
                player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
                // Offset and declared length are passed because a raw resource descriptor points
                // into the packaged file rather than a standalone file.
                player.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getDeclaredLength());
                player.setVolume(1.0f, 1.0f);
                player.setLooping(true);
                player.setOnPreparedListener(new PrepareListener(this));
                player.setOnErrorListener(new ErrorListener(this));
                // Returns at once. Readiness and errors arrive later through the listeners built
                // with this instance.
                player.prepareAsync();
            } catch (Exception ex) {
                Logger.log("MediaPlayer","mediaPlayer error:",ex);
            } finally {
                try {
                    // Closed on every path, because the descriptor is not needed once
                    // setDataSource has returned.
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the player and listens for broadcasts. Playback itself waits for play and canPlay.
     * A second start keeps the existing player.
     */
    public void start(Context context) {
        // Marks the player active before it is ready. Output still waits for play with canPlay
        // set.
        active = true;
        if (player == null) {
            createPlayer(context);
        }
        registerScreenReceiver(context);
    }

    public final void pause() {
        active = false;
        // Mirrors play: it only calls player.pause() when output is running, and on failure it
        // still marks playing false.
        if (player != null && playing && canPlay) {
            try {
                player.pause();
                Logger.log("MediaPlayer","mediaPlayer pause");
                playing = false;
            } catch (IllegalStateException e) {
                playing = false;
            }
        }
    }

    public final void registerScreenReceiver(Context context) {
        // Guarded so repeated start calls register one receiver only.
        if (receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction("com.yh.android.yhcooleraegis.foreground");
            filter.addAction("com.yh.android.yhcooleraegis.background");
            receiver = new ScreenReceiver();
            context.registerReceiver(receiver, filter);
        }
    }

    private class ScreenReceiver extends BroadcastReceiver {

        public ScreenReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // equalsIgnoreCase returns false for a null action, so an intent without an action
            // changes nothing.
            if (Intent.ACTION_SCREEN_OFF.equalsIgnoreCase(action)) {
                play();
            } else if ("com.yh.android.yhcooleraegis.background".equalsIgnoreCase(action)) {
                play();
            } else if ("com.yh.android.yhcooleraegis.foreground".equalsIgnoreCase(action)) {
                pause();
            }
        }
    }
}
