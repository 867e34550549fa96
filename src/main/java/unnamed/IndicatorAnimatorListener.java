/*
 * Animator listener whose mode picks which callback does extra work on an indicator delegate. In
 * mode 1, animation end resets the delegate. It then notifies its callback, if set, passing the
 * drawable cast to AnimatedIndicatorDrawable. In mode 0, each repeat advances the colour offset.
 * All other mode and callback pairs just defer to the base adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final IndicatorAnimatorDelegate indicator;

    public IndicatorAnimatorListener(IndicatorAnimatorDelegate delegate, int i) {
        super();
        this.mode = i;
        this.indicator = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                super.onAnimationEnd(animator);
                IndicatorAnimatorDelegate delegate = indicator;
                delegate.resetState();
                AnimationEndCallback callback = delegate.animationCallback;
                if (callback != null) {
                    callback.onAnimationEnd((AnimatedIndicatorDrawable) delegate.drawable);
                    break;
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationRepeat(animator);
                IndicatorAnimatorDelegate indicator = this.indicator;
                // The offset moves by STEPS.length, wrapped by the colour count; e.g. 4 steps and
                // 3 colours give offsets 0, 1, 2, 0 since (0+4)%3=1.
                indicator.colorIndexOffset = (indicator.colorIndexOffset + IndicatorAnimatorDelegate.STEPS.length) % indicator.spec.indicatorColors.length;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }
}
