/*
 * Keeps a view group's layout suppressed while a transition runs: resume suppresses, pause and
 * cancel release, and the end event releases unless a cancel came first, then unregisters this
 * listener from the subscription.
 */
package unnamed;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends SimpleTransitionListener {
    public boolean skipFinish;
    public final ViewGroup view;

    public VisibilityTransitionListener(ViewGroup viewGroup) {
        this.skipFinish = false;
        this.view = viewGroup;
    }

    @Override
    public final void onPause() {
        ActivityStack.setLayoutSuppressed(this.view, false);
    }

    @Override
    public final void onEnd(Subscription subscription) {
        if (!this.skipFinish) {
            ActivityStack.setLayoutSuppressed(this.view, false);
        }
        subscription.removeListener(this);
    }

    @Override
    public final void onResume() {
        ActivityStack.setLayoutSuppressed(this.view, true);
    }

    @Override
    public final void onCancel(Subscription subscription) {
        ActivityStack.setLayoutSuppressed(this.view, false);
        // Set so the following end event skips a second release.
        this.skipFinish = true;
    }
}
