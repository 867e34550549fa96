/*
 * Supplies one of two view-model objects from BlackListActivity on demand, chosen by a fixed
 * index: 0 returns its ViewModelStore, and every other index returns its default creation extras.
 */
package unnamed;

import live.vopa.me.activity.BlackListActivity;

public final class ViewModelStoreProvider implements Action2 {
    public final BlackListActivity activity;
    public final int index;

    public ViewModelStoreProvider(BlackListActivity blackListActivity, int i) {
        this.index = i;
        this.activity = blackListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
