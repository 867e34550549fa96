/*
 * Animates an ExtendedFloatingActionButton between its current size and a target FabSize,
 * expanding or collapsing according to the expand flag. createAnimator takes the assigned motion
 * spec, or else a default one loaded once from the resource chosen by getMotionSpecId. It rewrites
 * the spec's start and end values so that each property runs from the button's current state to
 * layoutSpec, then builds the set. onAnimationStart cancels any animator recorded in the tracker
 * and records the new one, and onAnimationEnd clears it and copies the final size into the layout
 * params. finishLayout applies the end state without animating, and shouldSkip reports when no
 * change is needed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.material.R$animator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabResizeAnimator extends FabMotionStrategy {

    public final boolean expand;

    public final ExtendedFloatingActionButton extendedFab;

    public final FabSize layoutSpec;

    public ExtendedFabResizeAnimator(ExtendedFloatingActionButton extendedFab, ViewDispatcher holder, FabSize layoutSpec, boolean expand) {
        super(extendedFab, holder);
        this.extendedFab = extendedFab;
        this.layoutSpec = layoutSpec;
        this.expand = expand;
    }

    @Override
    public final AnimatorSet createAnimator() {
        // An explicitly set spec always wins over the resource default.
        AnimationSpec motionSpec = this.motionSpec;
        if (motionSpec == null) {
            // Fall back to the spec loaded from resources, created on first use.
            if (defaultMotionSpec == null) {
                defaultMotionSpec = AnimationSpec.fromResource(getMotionSpecId(), context);
            }
            motionSpec = defaultMotionSpec;
        }
        // Only properties present in the spec are rewritten, each through its first value holder.
        // For example, width becomes a run from the current getWidth() to layoutSpec.getWidth().
        if (motionSpec.hasValues("width")) {
            PropertyValuesHolder[] widthValues = motionSpec.getValues("width");
            widthValues[0].setFloatValues(extendedFab.getWidth(), layoutSpec.getWidth());
            motionSpec.setValues("width", widthValues);
        }
        if (motionSpec.hasValues("height")) {
            PropertyValuesHolder[] heightValues = motionSpec.getValues("height");
            heightValues[0].setFloatValues(extendedFab.getHeight(), layoutSpec.getHeight());
            motionSpec.setValues("height", heightValues);
        }
        if (motionSpec.hasValues("paddingStart")) {
            PropertyValuesHolder[] paddingStartValues = motionSpec.getValues("paddingStart");
            paddingStartValues[0].setFloatValues(extendedFab.getPaddingStart(), layoutSpec.getPaddingStart());
            motionSpec.setValues("paddingStart", paddingStartValues);
        }
        if (motionSpec.hasValues("paddingEnd")) {
            PropertyValuesHolder[] paddingEndValues = motionSpec.getValues("paddingEnd");
            paddingEndValues[0].setFloatValues(extendedFab.getPaddingEnd(), layoutSpec.getPaddingEnd());
            motionSpec.setValues("paddingEnd", paddingEndValues);
        }
        if (motionSpec.hasValues("labelOpacity")) {
            PropertyValuesHolder[] labelOpacityValues = motionSpec.getValues("labelOpacity");
            int originalAlpha = Color.alpha(extendedFab.getCurrentOriginalTextColor());
            int currentAlpha = Color.alpha(extendedFab.getCurrentTextColor());
            // The label fades from its present relative alpha. With an original alpha of 255 and a
            // current alpha of 128, it starts at about 0.5. An original alpha of 0 starts at 0
            // instead of dividing by zero.
            float originalAlphaRatio =
                    (originalAlpha != 0) ? (float) currentAlpha / (float) originalAlpha : 0;
            // The target opacity is 1 when expanding and 0 when collapsing.
            labelOpacityValues[0].setFloatValues(originalAlphaRatio, expand ? 1 : 0);
            motionSpec.setValues("labelOpacity", labelOpacityValues);
        }
        return buildAnimatorSet(motionSpec);
    }

    @Override
    public final int getMotionSpecId() {
        // Consulted only when no motion spec has been assigned.
        return expand
                ? R$animator.mtrl_extended_fab_change_size_expand_motion_spec
                : R$animator.mtrl_extended_fab_change_size_collapse_motion_spec;
    }

    @Override
    public final void onAnimationEnd() {
        tracker.currentAnimator = null;
        extendedFab.V0 = false;
        extendedFab.setHorizontallyScrolling(false);
        ViewGroup.LayoutParams lp = extendedFab.getLayoutParams();
        // Without layout params the target width and height are not copied, though the tracker and
        // V0 are still reset above.
        if (lp == null) {
            return;
        }
        lp.width = layoutSpec.getLayoutParams().width;
        lp.height = layoutSpec.getLayoutParams().height;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ViewDispatcher tracker = this.tracker;
        // The animator previously stored in the tracker is cancelled before this one is recorded,
        // so a new resize replaces one still in progress.
        Animator previous = (Animator) tracker.currentAnimator;
        if (previous != null) {
            previous.cancel();
        }
        tracker.currentAnimator = animation;
        extendedFab.U0 = expand;
        extendedFab.V0 = true;
        extendedFab.setHorizontallyScrolling(true);
        extendedFab.A();
    }

    @Override
    public final void finishLayout() {
        extendedFab.U0 = expand;
        ViewGroup.LayoutParams lp = extendedFab.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Only a collapse stores the current width and height into Y0 and Z0, before they are
        // overwritten with the target size.
        if (!expand) {
            // Remember the current width and height before collapsing.
            extendedFab.Y0 = lp.width;
            extendedFab.Z0 = lp.height;
        }
        lp.width = layoutSpec.getLayoutParams().width;
        lp.height = layoutSpec.getLayoutParams().height;
        // Expanding passes X0 to z; collapsing with text passes a transparent color instead, and
        // collapsing with no text skips the call.
        if (expand) {
            extendedFab.z(extendedFab.X0);
        } else if (extendedFab.getText() != null && extendedFab.getText() != "") {
            extendedFab.z(ColorStateList.valueOf(Color.TRANSPARENT));
        }
        // Only the start and end padding come from layoutSpec; top and bottom padding are kept.
        extendedFab.setPaddingRelative(
                layoutSpec.getPaddingStart(),
                extendedFab.getPaddingTop(),
                layoutSpec.getPaddingEnd(),
                extendedFab.getPaddingBottom());
        extendedFab.requestLayout();
        extendedFab.A();
    }

    @Override
    public final boolean shouldSkip() {
        // Skips when U0 already equals the requested direction, when there is no icon, or when the
        // text is null or empty, since TextUtils.isEmpty counts null as empty.
        return expand == extendedFab.U0
                || extendedFab.getIcon() == null
                || TextUtils.isEmpty(extendedFab.getText());
    }
}
