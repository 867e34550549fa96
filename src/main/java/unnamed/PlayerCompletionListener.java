/*
 * When a MediaPlayer finishes, it resets that player, releases the player of every item in the
 * holder, and then sets the format of the view's surface holder twice, ending on the second value.
 */
package unnamed;

import android.media.MediaPlayer;

import com.luck.picture.lib.widget.MediaPlayerView;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerItemHolder itemHolder;
    public final MediaPlayerView playerView;

    public PlayerCompletionListener(PlayerItemHolder itemHolder, MediaPlayerView playerView) {
        this.itemHolder = itemHolder;
        this.playerView = playerView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The finished player is reset before the loop, which releases each item's player.
        mediaPlayer.reset();
        int i = 0;
        while (true) {
            PlayerItemHolder playerItemHolder = this.itemHolder;
            // The size is read again on each pass, and each entry must be a PlayerItem or the cast
            // throws.
            if (i < playerItemHolder.items.size()) {
                ((PlayerItem) (ItemWrapper) playerItemHolder.items.get(i)).player.release();
                i++;
            } else {
                MediaPlayerView mediaPlayerView = this.playerView;
                mediaPlayerView.b.getHolder().setFormat(-1);
                mediaPlayerView.b.getHolder().setFormat(-2);
                return;
            }
        }
    }
}
