/*
 * Prepared listener for the keep-alive player: it marks the player ready and starts playback if
 * the owner is active.
 */
package app.keepalive;

import android.media.MediaPlayer;

/** The player is prepared: it may play now, and a requested play starts. */
public class PrepareListener implements MediaPlayer.OnPreparedListener {

    public final KeepAlivePlayer player;

    public PrepareListener(KeepAlivePlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        KeepAlivePlayer.setCanPlay(player, true);
        // Playback starts here only if the owner is active; otherwise the player waits, marked
        // ready.
        if (KeepAlivePlayer.isActive(player)) {
            KeepAlivePlayer.startPlayback(player);
        }
    }
}
