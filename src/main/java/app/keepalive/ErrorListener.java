/*
 * Player error listener: it logs the codes, marks the owning keep-alive player unable to play,
 * releases the media player and clears the owner's reference and playing flag.
 */
package app.keepalive;

import android.media.MediaPlayer;

import app.log.Logger;

/** A player error: the player is released and may not play. */
public class ErrorListener implements MediaPlayer.OnErrorListener {

    public final KeepAlivePlayer player;

    public ErrorListener(KeepAlivePlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Logger.log("MediaPlayer", "mediaPlayer error " + what + " " + extra);
        KeepAlivePlayer.setCanPlay(player, false);
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called afterwards.
        mediaPlayer.release();
        player.player = null;
        player.playing = false;
        return true;
    }
}
