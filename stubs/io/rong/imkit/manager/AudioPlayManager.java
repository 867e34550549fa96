// Stand-in for RongCloud IMKit's io.rong.imkit.manager.AudioPlayManager (IMKit is not served):
// the single player of voice messages, on Android's MediaPlayer.
package io.rong.imkit.manager;

import android.media.MediaPlayer;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Stops the voice message being played and frees the player. */
    public synchronized void stopPlay() {
        if (player == null) return;
        try {
            if (player.isPlaying()) player.stop();
        } catch (IllegalStateException ignored) {
            // the player was not prepared yet; releasing is all that is left
        }
        player.release();
        player = null;
    }
}
