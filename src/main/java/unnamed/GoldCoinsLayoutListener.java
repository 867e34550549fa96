/*
 * Global-layout listener that reruns the fragment's keyboard visibility check on the target view
 * after each layout pass of the tree it is registered on.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import live.vopa.me.wallet.ui.GoldCoinsFragment;

public final class GoldCoinsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GoldCoinsFragment fragment;
    public final View targetView;

    public GoldCoinsLayoutListener(GoldCoinsFragment fragment, View targetView) {
        this.fragment = fragment;
        this.targetView = targetView;
    }

    @Override
    public final void onGlobalLayout() {
        this.fragment.checkKeyboardVisibility(this.targetView);
    }
}
