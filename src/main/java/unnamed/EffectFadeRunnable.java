/*
 * Runs one step of an image effect's show-and-hide cycle on an EffectPlayerView, the step fixed by
 * which constructor built it. Every step first compares the playId captured at construction with
 * the view's current playId, so a runnable left over from an earlier play does nothing. Fade-in
 * calls the listener's onStart, animates to full opacity and size over 260 ms, then chains into
 * the wait step, which posts the fade-out 1500 ms later; fade-out shrinks to the stored scale
 * while going transparent over 220 ms.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import live.vopa.base.widget.EffectPlayerView;

// type 0: fade the image out; 1: fade it in, then schedule type 2; 2: post a delayed type 0.
public final class EffectFadeRunnable implements Runnable {
    public final int type;
    public final long playId;
    public final EffectPlayerView playerView;
    public final AppCompatImageView imageView;
    public final PlaybackListener listener;
    public final float scale;

    /**
     * The three constructors differ only in parameter order: this one, with scale before listener,
     * builds the fade-out step.
     */
    public EffectFadeRunnable(long playId, EffectPlayerView effectPlayerView, AppCompatImageView appCompatImageView, float scale, PlaybackListener playbackListener) {
        this.type = 0;
        this.playId = playId;
        this.playerView = effectPlayerView;
        this.imageView = appCompatImageView;
        this.scale = scale;
        this.listener = playbackListener;
    }

    /**
     * Listener before scale selects the fade-in step.
     */
    public EffectFadeRunnable(long playId, EffectPlayerView effectPlayerView, AppCompatImageView appCompatImageView, PlaybackListener playbackListener, float scale) {
        this.type = 1;
        this.playId = playId;
        this.playerView = effectPlayerView;
        this.imageView = appCompatImageView;
        this.listener = playbackListener;
        this.scale = scale;
    }

    /**
     * playId last selects the wait step.
     */
    public EffectFadeRunnable(EffectPlayerView effectPlayerView, AppCompatImageView appCompatImageView, PlaybackListener playbackListener, float f, long j) {
        this.type = 2;
        this.playerView = effectPlayerView;
        this.imageView = appCompatImageView;
        this.listener = playbackListener;
        this.scale = f;
        this.playId = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Besides the stale-play check, an image no longer attached to a window is left
                // alone.
                if (this.playId == this.playerView.playId && this.imageView.isAttachedToWindow()) {
                    this.imageView.animate().alpha(0.0f).scaleX(this.scale).scaleY(this.scale).setDuration(220L).withEndAction(new EffectEndAction(this.listener, 0)).start();
                    return;
                }
                return;
            case 1:
                EffectPlayerView currentPlayer = this.playerView;
                long j = this.playId;
                if (j == currentPlayer.playId && this.imageView.isAttachedToWindow()) {
                    PlaybackListener playbackListener = this.listener;
                    playbackListener.onStart();
                    this.imageView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(260L).withEndAction(new EffectFadeRunnable(this.playerView, this.imageView, this.listener, this.scale, this.playId)).start();
                    return;
                }
                return;
            default:
                EffectPlayerView ownerPlayer = this.playerView;
                long j2 = this.playId;
                // Unlike the other two steps, this one does not check attachment before
                // scheduling.
                if (j2 == ownerPlayer.playId) {
                    EffectFadeRunnable hideRunnable = new EffectFadeRunnable(j2, this.playerView, this.imageView, this.scale, this.listener);
                    // Stored on the player view before posting, so the view holds the most
                    // recently scheduled fade-out.
                    ownerPlayer.pendingRunnable = hideRunnable;
                    this.imageView.postDelayed(hideRunnable, 1500L);
                    return;
                }
                return;
        }
    }
}
