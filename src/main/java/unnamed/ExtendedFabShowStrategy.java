/*
 * Drives the show animation of an extended floating action button. The shared ViewDispatcher's
 * target holds the animator now running. onAnimationStart cancels any previous one and records the
 * new one, and onAnimationEnd clears it. Both set the button's K0 field, to 2 at start and 0 at
 * end, and isOrWillBeShown reads that value.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowStrategy extends FabStrategy {
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowStrategy(ExtendedFloatingActionButton floatingActionButton, ViewDispatcher viewDispatcher) {
        super(floatingActionButton, viewDispatcher);
        this.fab = floatingActionButton;
    }

    @Override
    public final int getDefaultMotionSpecResId() {
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Cancelling before replacing keeps two show animators from running on the button at once.
        ViewDispatcher viewDispatcher = this.holder;
        Animator animator2 = (Animator) viewDispatcher.target;
        if (animator2 != null) {
            animator2.cancel();
        }
        viewDispatcher.target = animator;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // Visibility 0 is View.VISIBLE. It is set at the start so the button can be seen while it
        // animates in.
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.K0 = 2;
    }

    @Override
    public final void onAnimationEnd() {
        this.holder.target = null;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.K0 = 0;
    }

    @Override
    public final boolean isOrWillBeShown() {
        int i = ExtendedFloatingActionButton.a1;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        boolean shown = false;
        // A hidden button counts as shown only when K0 is 2, the value set at animation start. A
        // visible one counts unless K0 is 1.
        if (extendedFloatingActionButton.getVisibility() != 0 ? extendedFloatingActionButton.K0 == 2 : extendedFloatingActionButton.K0 != 1) {
            shown = true;
        }
        return shown;
    }

    @Override
    public final void resetToShown() {
        // Skips the animation and puts the button straight into its final shown look.
        View view = this.fab;
        view.setVisibility(0);
        view.setAlpha(1.0f);
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
    }
}
