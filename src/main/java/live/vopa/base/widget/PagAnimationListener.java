/*
 * Forwards PAG animation start and end to a PlaybackListener by posting PlaybackEventRunnable
 * tasks on the player view, with code 1 for start and 2 for end; cancel, repeat and update events
 * are ignored.
 */
package live.vopa.base.widget;

import org.libpag.PAGView;

import unnamed.PlaybackEventRunnable;
import unnamed.PlaybackListener;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final EffectPlayerView playerView;
    public final PlaybackListener callback;

    public PagAnimationListener(EffectPlayerView playerView, PlaybackListener callback) {
        this.playerView = playerView;
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(PAGView view) {
    }

    @Override
    public void onAnimationEnd(PAGView view) {
        // Posting puts the callback on the view's message queue instead of running it inside the
        // PAG callback.
        playerView.post(new PlaybackEventRunnable(callback, 2));
    }

    @Override
    public void onAnimationRepeat(PAGView view) {
    }

    @Override
    public void onAnimationStart(PAGView view) {
        playerView.post(new PlaybackEventRunnable(callback, 1));
    }

    @Override
    public void onAnimationUpdate(PAGView view) {
    }
}
