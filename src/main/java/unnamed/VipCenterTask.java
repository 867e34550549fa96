/*
 * Runs one of two fragment actions for an item index, picked by kind. Kind 0 centers the item, but
 * only while the fragment has a view. Any other kind builds a PendingShowAction for the index and
 * runs it at once, unless updateCenterPadding returns true. In that case it runs only once the
 * recycler view is laid out, either immediately or from a one-shot layout listener.
 */
package unnamed;

import android.view.View;

import live.vopa.me.vip.ui.VipCenterFragment;

public final class VipCenterTask implements Runnable {
    public final int kind;
    public final VipCenterFragment fragment;
    public final int index;

    public VipCenterTask(VipCenterFragment vipCenterFragment, int index, int kind) {
        this.kind = kind;
        this.fragment = vipCenterFragment;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int index = this.index;
        VipCenterFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // A null view means there is no view to center in, so the call does nothing.
                if (fragment.getView() != null) {
                    fragment.centerItem(index);
                return;
                }
                return;
            default:
                if (fragment.updateCenterPadding()) {
                    final PendingShowAction action = new PendingShowAction(fragment, index);
                    View recyclerView = fragment.getRecyclerView();
                    if (recyclerView != null) {
                        // Run now if the view is already laid out, otherwise wait for the next layout pass
                        if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                            action.invoke();
                        } else {
                            // The listener receives the action and the value 6.
                            recyclerView.addOnLayoutChangeListener(new OneShotLayoutListener(action, 6));
                        }
                    } else {
                        // With no recycler view, the padding-dependent action is dropped and never
                        // runs.
                        return;
                    }
                } else {
                    // When updateCenterPadding returns false, there is no layout to wait for, so
                    // the action runs right away.
                    PendingShowAction action2 = new PendingShowAction(fragment, index);
                    action2.invoke();
                }
                return;
        }
    }
}
