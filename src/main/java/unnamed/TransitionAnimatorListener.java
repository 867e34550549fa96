/*
 * Relays an Animator's start or end to the listeners of a Transition2, with kind choosing which.
 * Kind 0 reports the start and kind 1 the end, and every other pairing only calls the superclass.
 * Listeners are skipped when the list is null or the transition's suppressed flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Transition2 transition;

    public TransitionAnimatorListener(Transition2 transition2, int i) {
        super();
        this.kind = i;
        this.transition = transition2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                Transition2 transition2 = this.transition;
                // onAnimatorEnd runs before any listener hears onTransitionEnd, and it runs even
                // when listeners are suppressed.
                Transition2.onAnimatorEnd(transition2);
                ArrayList arrayList = transition2.listeners;
                if (arrayList != null && !transition2.suppressed) {
                    // Listeners are called in list order on the thread delivering the animator
                    // callback.
                    for (DrawableTargetBase drawableTargetBase : (ArrayList<DrawableTargetBase>) arrayList) {
                        drawableTargetBase.onTransitionEnd(transition2);
                    }
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationStart(animator);
                Transition2 transition2 = this.transition;
                ArrayList arrayList = transition2.listeners;
                if (arrayList != null && !transition2.suppressed) {
                    for (DrawableTargetBase drawableTargetBase : (ArrayList<DrawableTargetBase>) arrayList) {
                        drawableTargetBase.onTransitionStart(transition2);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
