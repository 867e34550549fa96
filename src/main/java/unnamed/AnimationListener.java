/*
 * Bridges PAG image view animation callbacks to main-thread work. When an animation starts, it
 * posts a task that wraps the view. When it ends, it posts a task that wraps the held lease.
 * Cancel, repeat and update events are ignored.
 */
package unnamed;

import org.libpag.PAGImageView;

public final class AnimationListener implements PAGImageView.PAGImageViewListener {
    /**
     * Passed to the task posted when an animation ends. It is not used by the other callbacks.
     */
    public final MediaFileLease callback;

    public AnimationListener(MediaFileLease callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(PAGImageView view) {
        MainThread.post(new MediaCacheTask(view, 9));
    }

    @Override
    public final void onAnimationEnd(PAGImageView view) {

        MainThread.post(new LeaseAction(this.callback, 1));
    }

    @Override
    public final void onAnimationCancel(PAGImageView pagView) {
    }

    @Override
    public final void onAnimationRepeat(PAGImageView pagView) {
    }

    @Override
    public final void onAnimationUpdate(PAGImageView pagView) {
    }
}
