/*
 * Value object pairing a view with an optional PAG image view and the ValueAnimator that drives
 * it. equals, hashCode and toString cover all three fields, with pagView allowed to be null while
 * view and animator are treated as required.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import org.libpag.PAGImageView;

public final class RunningProjectile {
    public final ValueAnimator animator;
    public final PAGImageView pagView;
    public final View view;

    public RunningProjectile(View view, PAGImageView pAGImageView, ValueAnimator valueAnimator) {
        this.view = view;
        this.pagView = pAGImageView;
        this.animator = valueAnimator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RunningProjectile) {
                RunningProjectile runningProjectile = (RunningProjectile) obj;
                // view and animator are compared with equals() called on them directly, so both
                // must be non-null; pagView goes through Equality.areEqual.
                return this.view.equals(runningProjectile.view) && Equality.areEqual(this.pagView, runningProjectile.pagView) && this.animator.equals(runningProjectile.animator);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.view.hashCode() * 31;
        PAGImageView pAGImageView = this.pagView;
        // A null pagView adds 0. The fields are folded as (view * 31 + pagView) * 31 + animator.
        return this.animator.hashCode() + ((hashCode + (pAGImageView == null ? 0 : pAGImageView.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RunningProjectile(view=" + this.view + ", pagView=" + this.pagView + ", animator=" + this.animator + ")";
    }
}
