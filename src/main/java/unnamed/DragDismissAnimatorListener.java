/*
 * Animator update listener that scales a fixed offset pair by the animator's current float value
 * and hands the result to the layout's applyDragOffset. For example, a value of 0.5 with offsets
 * 100 and 40 applies (50, 20).
 */
package unnamed;

import android.animation.ValueAnimator;

import live.vopa.base.widget.DragDismissLayout;

public final class DragDismissAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragDismissLayout layout;
    public final float offsetX;
    public final float offsetY;

    public DragDismissAnimatorListener(DragDismissLayout dragDismissLayout, float f, float f2) {
        this.layout = dragDismissLayout;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // The animator must produce Float values; any other type makes this cast fail.
        float fractionFloat = ((Float) animatedValue).floatValue();
        float x = this.offsetX * fractionFloat;
        float y = this.offsetY * fractionFloat;
        this.layout.applyDragOffset(x, y);
    }
}
