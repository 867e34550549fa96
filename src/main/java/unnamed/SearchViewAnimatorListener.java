/*
 * Animator update listener whose action depends on kind, applied to the owner object held by the
 * RefreshListener3 target. Kind 0 sets the alpha of the owner's g field from the animated Float.
 * Kind 1 passes that Float to the static g.d. Any other kind uses the animated Integer as the
 * width of the owner's view j.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class SearchViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final RefreshListener3 target;

    public SearchViewAnimatorListener(RefreshListener3 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0 and 1 need a Float animated value and the rest an Integer; any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((com.google.android.material.search.g) this.target.owner).g.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                com.google.android.material.search.g.d((com.google.android.material.search.g) this.target.owner, (Float) valueAnimator.getAnimatedValue());
                return;
            default:
                com.google.android.material.search.g helper = (com.google.android.material.search.g) this.target.owner;
                View view = helper.j;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = intValue;
                // Setting the modified params back on the view is what makes it lay out again at
                // the new width.
                view.setLayoutParams(layoutParams);
                return;
        }
    }
}
