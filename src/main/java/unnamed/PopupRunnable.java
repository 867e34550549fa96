/*
 * Runs one of two deferred jobs for a PopupHost, picked by a kind code. Kind 0 invalidates the
 * features flagged in the host's invalidatedFeatures bitmask. It then clears the mask and the
 * invalidatePosted flag so that a later invalidation can be posted again. Any other kind shows the
 * popup window and either fades its view in or shows it at full opacity at once.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {

    public final int kind;
    public final PopupHost owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final PopupHost popupWindowCompat = (owner);

                // Bit 1 maps to feature 0 and bit 4096 to feature 108; any other set bits are
                // discarded when the mask is reset below.
                if ((popupWindowCompat.invalidatedFeatures & 1) != 0) {
                    popupWindowCompat.invalidateFeature(0);
                }
                if ((popupWindowCompat.invalidatedFeatures & 4096) != 0) {
                    popupWindowCompat.invalidateFeature(108);
                }
                final PopupHost disposePopupWindowCompat = (owner);

                disposePopupWindowCompat.invalidatePosted = false;
                disposePopupWindowCompat.invalidatedFeatures = 0;
                break;
            default:
                final PopupHost compatPopupWindowCompat = (owner);

                compatPopupWindowCompat.popupWindow.showAtLocation(compatPopupWindowCompat.popupView, 55, 0, 0);
                // A fade still running from an earlier show is cancelled, so two animators never
                // drive the alpha at the same time.
                ViewPropertyAnimator2 viewPropertyAnimatorCompat = compatPopupWindowCompat.fadeAnimator;
                if (viewPropertyAnimatorCompat != null) {

                    viewPropertyAnimatorCompat.cancel();
                }
                if (compatPopupWindowCompat.contentReady) {
                    final View anchor = compatPopupWindowCompat.contentRoot;

                    // The fade runs only when the content is ready and its root has been laid out.
                    // Otherwise control falls through to show the view at full alpha.
                    if (anchor != null && anchor.isLaidOut()) {
                        // Start transparent and fade the popup content in.
                        compatPopupWindowCompat.popupView.setAlpha(0.0f);
                        final ViewPropertyAnimator2 subscribeViewPropertyAnimatorCompat = ViewAnimations.animate(compatPopupWindowCompat.popupView);
                        subscribeViewPropertyAnimatorCompat.alpha(1.0f);
                        compatPopupWindowCompat.fadeAnimator = subscribeViewPropertyAnimatorCompat;

                        subscribeViewPropertyAnimatorCompat.setListener(new ViewTransitionTask(this, 0));
                        break;
                    }
                }
                compatPopupWindowCompat.popupView.setAlpha(1.0f);
                compatPopupWindowCompat.popupView.setVisibility(0);
                break;
        }

    }

    public PopupRunnable(final PopupHost owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }


}
