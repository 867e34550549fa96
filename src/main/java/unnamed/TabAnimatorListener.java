/*
 * Switches a tab label's typeface when its animation starts: a listener built with index 0 sets
 * bold, any other index sets the default weight. Cancel, end and repeat read the index but change
 * nothing, so the weight chosen at start stays after the animation.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Typeface;

import live.vopa.base.widget.AnimTabTextView;

public final class TabAnimatorListener implements Animator.AnimatorListener {
    public final int index;
    public final AnimTabTextView tabView;

    public TabAnimatorListener(AnimTabTextView tabView, int index) {
        this.index = index;
        this.tabView = tabView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.index;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.index;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.index;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The typeface is set at start, not at end, so the weight changes as soon as the animation
        // begins; tabView.self is the view whose typeface changes.
        int i = this.index;
        AnimTabTextView tabView = this.tabView;
        switch (i) {
            case 0:
                tabView.self.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                tabView.self.setTypeface(Typeface.DEFAULT);
                break;
        }
    }

    private final void onAnimationCancelHook(Animator animator) {
    }

    private final void onAnimationEndHook(Animator animator) {
    }

    private final void onAnimationRepeatHook(Animator animator) {
    }

    private final void onAnimationStartHook(Animator animator) {
    }

    private final void onAnimationPausedHook(Animator animator) {
    }

    private final void onAnimationResumedHook(Animator animator) {
    }
}
