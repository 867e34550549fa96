/*
 * Animates a side-anchored view during a back gesture. updateProgress scales the view, and
 * counter-scales its children, as gesture progress changes; animateTranslation slides the view out
 * past its anchored edge; resetScale animates the scales back to 1. The three distance limits are
 * read from dimension resources once, in the constructor. The view, the back event, the durations
 * and the progress interpolator come from BackAnimator.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R$dimen;

public final class SideContainerBackAnimator extends BackAnimator {

    /**
     * The distances are in pixels. updateProgress divides them by the view's current width or
     * height to turn them into scale fractions.
     */
    public final float maxScaleXShrinkDistance, maxScaleXGrowDistance, maxScaleYDistance;

    public SideContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXShrinkDistance = resources.getDimension(R$dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxScaleXGrowDistance = resources.getDimension(R$dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance = resources.getDimension(R$dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void resetScale() {
        // Returns without animating when no back event is held.
        if (getBackEvent() == null) {
            return;
        }
        AnimatorSet animators = new AnimatorSet();
        // Reset the progress back to "normal"
        animators.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only the children's Y scale is animated here, alongside the view's X and Y
                // scale.
                animators.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1f));
            }
        }
        animators.setDuration(resetDuration);
        animators.start();
    }

    public final void animateTranslation(BackEventData backEvent, int side, AnimatorListenerAdapter listener, ValueAnimator.AnimatorUpdateListener updateListener) {
        // An edge of 0 sets cancelAnimation, which is passed to HideAnimationListener together
        // with the side.
        boolean cancelAnimation = backEvent.edge == 0;
        // Gravity.getAbsoluteGravity resolves START and END against the layout direction, so a
        // START container in a right-to-left layout is treated as right-side.
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(side, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        // The slide covers the view's scaled width plus its margin on the anchored side. For
        // example, width 300 at scaleX 0.9 with a 16 left margin gives 286, applied as -286 for
        // left gravity.
        float distance = view.getWidth() * view.getScaleX();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        float margin = 0f;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            margin = isLeftGravity ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
        }
        distance += margin;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, isLeftGravity ? -distance : distance);
        if (updateListener != null) {
            objectAnimator.addUpdateListener(updateListener);
        }

        TimeInterpolator interpolator = new CurveInterpolator(1);
        objectAnimator.setInterpolator(interpolator);
        // The duration is taken between durationFrom and durationTo according to how far the back
        // gesture had progressed.
        objectAnimator.setDuration(AnimationMath.lerpInt(backEvent.progress, durationFrom, durationTo));
        objectAnimator.addListener(new HideAnimationListener(this, cancelAnimation, side));
        objectAnimator.addListener(listener);
        objectAnimator.start();
    }

    public final void updateProgress(int side, float progress, boolean mirror) {
        // Raw progress is reshaped by the interpolator before any scale is computed.
        float progressInternal = progressInterpolator.getInterpolation(progress);
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(side, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        // mirror ends up true exactly when the passed flag equals isLeftGravity: left gravity with
        // true gives true (grow), and left gravity with false gives false (shrink).
        if (mirror != isLeftGravity) {
            mirror = false;
        } else {
            mirror = true;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Returning here also keeps the divisions below from dividing by zero.
        if (width <= 0 || height <= 0) {
            // 尺寸无效时跳过更新。
            return;
        }
        // Each limit becomes a fraction of the view's size; for example, a 24 shrink distance on a
        // 240-wide view gives 0.1.
        float fullProgressXShrink = maxScaleXShrinkDistance / width;
        float fullProgressXGrow = maxScaleXGrowDistance / width;
        float fullProgressY = maxScaleYDistance / height;
        // Pivoting on the anchored edge makes the scaling happen toward that side: x 0 for left
        // gravity, the full width otherwise.
        view.setPivotX(isLeftGravity ? 0 : width);
        // The X change is negative when shrinking and positive when growing, and xScale adds it to
        // 1.
        float actualProgressX = AnimationMath.lerp(0, mirror ? fullProgressXGrow : -fullProgressXShrink, progressInternal);
        float xScale = actualProgressX + 1;
        // Height only ever shrinks, by up to fullProgressY.
        float yScale = 1f - AnimationMath.lerp(0, fullProgressY, progressInternal);
        if (Float.isNaN(xScale) || Float.isNaN(yScale)) {
            return;
        }
        view.setScaleX(xScale);
        view.setScaleY(yScale);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // 设置子布局的枢轴，以便其内容保持在一个区域内。
                float pivotX = isLeftGravity ? width - child.getRight() + child.getWidth() : -child.getLeft();
                child.setPivotX(pivotX);
                child.setPivotY(-child.getTop());
                float childScaleX;
                float childScaleY;
                // 子布局应当使用父布局（根布局）X/Y缩放的倒数。 这将尝试将其尺寸大小保持在其原始
                // 尺寸的每个动画状态。
                childScaleX = mirror ? 1 - actualProgressX : 1f;
                // For example, xScale 0.9, yScale 0.95 and childScaleX 1 give about 0.947. A zero
                // yScale falls back to 1 instead of dividing.
                childScaleY = yScale != 0 ? xScale / yScale * childScaleX : 1f;
                if (Float.isNaN(childScaleX) || Float.isNaN(childScaleY)) {
                    continue;
                }
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
            }
        }
    }
}
