/*
 * Shrinks a bottom container as back progress grows, and builds the animation that restores it.
 * The constructor reads two maximum shrink distances in pixels. onAnimateBack turns them into
 * scales for the view's current size. createResetAnimator animates the container's X and Y scale,
 * and each child's Y scale, back to 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class BottomContainerBackAnimator extends BackAnimator {
    /**
     * Pixels the width may lose at full progress; dividing by the current width gives the scale
     * change.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createResetAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        float[] scaleValues = {1.0f};
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, scaleValues), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{1.0f}));
        if(this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)this.view;
            // onAnimateBack only ever changes a child's Y scale, so that is the only child
            // property reset here.
            for(int i = 0; i < viewGroup.getChildCount(); ++i) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0f}));
            }
        }
        animatorSet.setInterpolator(new PresetInterpolator(1));
        return animatorSet;
    }

    // Shrinks the container toward its bottom edge; children are counter-scaled to keep their proportions
    public final void onAnimateBack(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        float width = (float)this.view.getWidth();
        float height = (float)this.view.getHeight();
        // A view that is not yet measured would make the divisions below divide by zero, so
        // nothing is scaled.
        if((width <= 0.0f) || (height <= 0.0f)) {
            return;
        }
        // Example: width 400 and a 48 px distance give 0.12, so interpolation 0.5 yields scaleX 1
        // - 0.06 = 0.94.
        float maxScaleX = this.maxScaleXDistance / width;
        float maxScaleY = this.maxScaleYDistance / height;
        float scaleXDelta = Interpolation.lerp(0.0f, maxScaleX, interpolation);
        float scaleYDelta = Interpolation.lerp(0.0f, maxScaleY, interpolation);
        float scaleX = 1.0f - scaleXDelta;
        float scaleY = 1.0f - scaleYDelta;
        if((Float.isNaN(scaleX) || Float.isNaN(scaleY))) {
            return;
        }
        this.view.setScaleX(scaleX);
        this.view.setPivotY(height);
        this.view.setScaleY(scaleY);
        if(this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)this.view;
            int i = 0;
            while(i < viewGroup.getChildCount()) {
                View child = viewGroup.getChildAt(i);
                child.setPivotY(-(((float)child.getTop())));
                // The child's net height scale becomes scaleX, because child scale times parent
                // scale is scaleX; e.g. 0.94 / 0.97 ≈ 0.969 under a parent at 0.97.
                child.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
                ++i;
            }
        }
    }
}
