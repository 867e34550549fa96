package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import live.vopa.base.widget.VerticalMarqueeTextView;

/**
 * End of one marquee scroll leg (MarqueeTask): unless stopScroll cancelled it, the next leg (back
 * to the top, or on to the end) is posted after the same 1.2 s pause the cycle starts with.
 */
public final class MarqueeAnimatorListener extends AnimatorListenerAdapter {
    public final VerticalMarqueeTextView view;
    public final int kind;

    public MarqueeAnimatorListener(VerticalMarqueeTextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.getAnimatorCancelled()) {
            return;
        }
        view.setScrollAnimator(null);
        view.postDelayed(view.resetRunnable, 1200L);
    }
}
