/*
 * Listener for a translation transition on one view. It snaps the view to the end translation when
 * the animation ends forward or is cancelled. It also keeps the view's screen position in a tag on
 * a second view, which a later listener's constructor reads and clears. clearItems saves the
 * current translation as the start, stores the position and applies the end values. refresh
 * restores the start translation, and onItemRemoved drops the tag unless the transition was
 * cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.R;

public final class TranslationTransitionListener extends AnimatorListenerAdapter implements SelectionListener {
    public final View tagView;
    public final float endTranslationX;
    public final float endTranslationY;
    public float startTranslationX;
    public float startTranslationY;
    public final View transitioningView;
    public int[] position;
    public boolean canceled;

    public TranslationTransitionListener(View view, View view2, float f, float f2) {
        this.transitioningView = view;
        this.tagView = view2;
        this.endTranslationX = f;
        this.endTranslationY = f2;
        // Takes the array left by an earlier listener and clears the tag, so no other listener
        // sees it until clearItems stores it again.
        this.position = (int[]) view2.getTag(R.id.transition_position);
        if (this.position != null) {
            view2.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public final void addItem(Subscription subscription) {
    }

    @Override
    public final void clearItems() {
        // The two-element array is allocated only once; later calls overwrite it in place.
        if (this.position == null) {
            this.position = new int[2];
        }
        this.transitioningView.getLocationOnScreen(this.position);
        this.tagView.setTag(R.id.transition_position, this.position);
        View view = this.transitioningView;
        // The current translation is saved as the start before the end values are applied, so
        // refresh can undo this step.
        this.startTranslationX = view.getTranslationX();
        this.startTranslationY = view.getTranslationY();
        view.setTranslationX(this.endTranslationX);
        view.setTranslationY(this.endTranslationY);
    }

    @Override
    public final void removeItem(Subscription subscription) {
        // Handled the same way as onItemRemoved.
        onItemRemoved(subscription);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Marks the transition as cancelled, so onItemRemoved keeps the stored position tag.
        this.canceled = true;
        View view = this.transitioningView;
        view.setTranslationX(this.endTranslationX);
        view.setTranslationY(this.endTranslationY);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // z is the reverse flag of the animation. The end translation is applied only when a
        // forward run ends; a reversed run leaves the view where the animator put it.
        if (!z) {
            View view = this.transitioningView;
            view.setTranslationX(this.endTranslationX);
            view.setTranslationY(this.endTranslationY);
        }
    }

    @Override
    public final void onItemRemoved(Subscription subscription) {
        // After a cancel the tag is kept, so the next listener's constructor can pick up the
        // stored position.
        if (!this.canceled) {
            this.tagView.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public final void refresh() {
        View view = this.transitioningView;
        // Restores the values that clearItems saved; before clearItems runs, both are 0.
        view.setTranslationX(this.startTranslationX);
        view.setTranslationY(this.startTranslationY);
    }

    @Override
    public final void updateItem(Subscription subscription) {
        // Behaves like a cancel: it sets canceled and snaps the view to the end translation.
        this.canceled = true;
        View view = this.transitioningView;
        view.setTranslationX(this.endTranslationX);
        view.setTranslationY(this.endTranslationY);
    }
}
