/*
 * Completes a cross-fade between two caption text views of a text input helper. At start, the
 * incoming view is made visible at zero alpha. At end, the helper records the target caption state
 * and drops its current animation; the outgoing view is hidden, and the incoming view gets its
 * translation reset and full alpha. Either view may be null, which gives a fade in or fade out on
 * its own.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final TextView hideView;
    public final int mode;
    public final TextInputCaptionHelper owner;
    public final TextView showView;
    public final int targetState;

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.showView;
        if (textView != null) {
            textView.setVisibility(0);
            this.showView.setAlpha(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The helper's state changes only here, when the animation finishes.
        this.owner.captionState = this.targetState;
        // Clearing currentAnimation leaves the helper with no transition in progress.
        this.owner.currentAnimation = null;
        final TextView view = this.hideView;
        if (view != null) {
            // INVISIBLE (4) keeps the hidden view's space in the layout, unlike GONE.
            view.setVisibility(4);
            // Only in mode 1, and only when a view was hidden, is the helper text cleared.
            if (this.mode == 1 && this.owner.helperTextView != null) {
                this.owner.helperTextView.setText(null);
            }
        }
        final TextView showView = this.showView;
        if (showView != null) {
            showView.setTranslationY(0.0f);
            this.showView.setAlpha(1.0f);
        }
    }

    public FadeAnimatorListener(TextInputCaptionHelper textInputCaptionHelper, int i, TextView textView, int i2, TextView textView2) {
        this.owner = textInputCaptionHelper;
        this.targetState = i;
        this.hideView = textView;
        this.mode = i2;
        this.showView = textView2;
    }
}
