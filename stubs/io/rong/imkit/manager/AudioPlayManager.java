// Stand-in for RongCloud IMKit's io.rong.imkit.manager.AudioPlayManager (IMKit is not served):
// the single player of voice messages, on Android's MediaPlayer.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Plays the voice message at uri in place of any other; onEnd hears its end. False when the
     * source can't be read (setDataSource's IOException or IllegalArgumentException).
     */
    public synchronized boolean startPlay(Context context, Uri uri, MediaPlayer.OnCompletionListener onEnd) {
        stopPlay();
        MediaPlayer next = new MediaPlayer();
        try {
            next.setDataSource(context, uri);
            next.prepare();
        } catch (IOException | IllegalArgumentException e) {
            next.release();
            return false;
        }
        next.setOnCompletionListener(onEnd);
        next.start();
        player = next;
        return true;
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
