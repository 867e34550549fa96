/*
 * A tab label that fades between 60% opacity when unselected and full opacity when selected.
 * selectedState holds 0 or 1 and guards both animate methods, so a repeated call for the current
 * state starts nothing. Each call builds a new AnimatorSet whose scale animators run from 1 to 1,
 * so only the alpha visibly changes. Every constructor starts the view unselected at alpha 0.6.
 */
package live.vopa.base.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import unnamed.TabAnimatorListener;

public class AnimTabTextView extends TextView {
    public ObjectAnimator alphaAnimator;
    /**
     * 0 means unselected and 1 means selected; it is updated right away, without waiting for the
     * animation to end.
     */
    public int selectedState;
    public final AnimTabTextView self;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;

    public AnimTabTextView(Context context) {
        super(context);
        this.selectedState = 0;
        this.self = this;
        setAlpha(0.6f);
    }

    public final void animateToUnselected() {
        if (this.selectedState == 0) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Scale runs from 1.0 to 1.0, so the size stays the same while it plays alongside the
        // fade.
        this.scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.0f);
        this.scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.0f);
        // The fade starts from a fixed 1.0 rather than the current alpha, so stopping a running
        // select makes the alpha jump before it fades out.
        this.alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.6f);
        animatorSet.play(this.scaleXAnimator).with(this.scaleYAnimator).with(this.alphaAnimator);
        // Deselecting takes 100 ms, half of the 200 ms used for selecting.
        animatorSet.setDuration(100L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        this.selectedState = 0;
        // The listener is added after start(), so only callbacks fired after this point reach it.
        animatorSet.addListener(new TabAnimatorListener(this, 1));
    }

    public final void animateToSelected() {
        if (this.selectedState == 1) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        this.scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.0f);
        this.scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.0f);
        // The mirror of the deselect fade, running from a fixed 0.6 up to 1.0.
        this.alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.6f, 1.0f);
        animatorSet.play(this.scaleXAnimator).with(this.scaleYAnimator).with(this.alphaAnimator);
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        animatorSet.addListener(new TabAnimatorListener(this, 0));
        this.selectedState = 1;
    }

    public AnimTabTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectedState = 0;
        this.self = this;
        setAlpha(0.6f);
    }

    public AnimTabTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.selectedState = 0;
        this.self = this;
        setAlpha(0.6f);
    }
}
