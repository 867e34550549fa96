/*
 * Animator update listener that moves a side sheet margin from startMargin toward 0. On each frame
 * it turns the animated fraction into a margin value, applies that value to the stored layout
 * params through the behavior's helper, and requests a layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;

    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View contentView;

    public SideSheetAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams marginParams, int startMargin, View contentView) {
        this.behavior = behavior;
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        DebugUtils debugUtils = this.behavior.a;
        float f = valueAnimator.getAnimatedFraction();
        // A fraction of 0 passes startMargin and a fraction of 1 passes 0.
        int n = AnimMath.interpolate(f, this.startMargin, 0);
        debugUtils.applyMargin(marginParams, n);
        // Changed margins take effect only after a new layout pass.
        contentView.requestLayout();
    }

}
