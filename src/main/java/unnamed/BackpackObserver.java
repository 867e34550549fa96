/*
 * Lifecycle observer that makes a backpack fragment reload its item list through its view model,
 * always using the fragment's itemId. Kind 0 reloads only when the observed id matches an item in
 * the adapter; any other kind reloads on every change and ignores the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import live.vopa.base.bean.BackpackBean;
import live.vopa.mall.fragment.BackpackFragment;
import live.vopa.mall.viewmodel.BackPickFragmentViewModel;

public final class BackpackObserver implements Observer {
    public final int kind;
    public final BackpackFragment fragment;

    public BackpackObserver(BackpackFragment backpackFragment, int i) {
        this.kind = i;
        this.fragment = backpackFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BackpackFragment backpackFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Integer integer = (Integer) obj;
                // The loop does not stop at a match, so two adapter entries with the same id
                // trigger two loads, and an id absent from the list triggers none.
                for (BackpackBean backpackBean : backpackFragment.getAdapter().getData()) {
                    if (Equality.areEqual(backpackBean != null ? Integer.valueOf(backpackBean.getId()) : null, integer)) {
                        backpackFragment.getViewModel().loadBackpack(String.valueOf(backpackFragment.itemId));
                    }
                }
                return;
            default:
                BackPickFragmentViewModel backPickFragmentViewModel = backpackFragment.getViewModel();
                backPickFragmentViewModel.loadBackpack(String.valueOf(backpackFragment.itemId));
                return;
        }
    }
}
