/*
 * Click handler for WalletActivity that picks its behavior from the action code fixed at
 * construction. Action 0 closes the activity. Any other value opens WalletCenterFragment in the
 * activity's container, with arguments taken from the current asset style, and adds it to the back
 * stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import live.vopa.me.wallet.WalletActivity;
import live.vopa.me.wallet.ui.WalletAssetUiStyle;
import live.vopa.me.wallet.ui.detail.WalletCenterFragment;

public final class WalletActivityClickListener implements View.OnClickListener {
    public final int action;
    public final WalletActivity activity;

    public WalletActivityClickListener(WalletActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity activity = this.activity;
        // Every non-zero code, for example 1 or 5, takes the default branch.
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                WalletAssetUiStyle style = activity.getCurrentStyle();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = FragmentTransactions.begin(supportFragmentManager, supportFragmentManager);
                int containerId = activity.getBinding().container.getId();
                Fragment fragment = new WalletCenterFragment();
                Bundle bundle = new Bundle();
                // The fragment receives "normal" as the detail mode, plus the asset type and tab
                // index of the style current at click time.
                bundle.putString("detail_mode", "normal");
                bundle.putString("initial_asset_type", style.initialAssetType);
                bundle.putInt("initial_tab_index", style.initialTabIndex);
                fragment.setArguments(bundle);
                // Add the wallet center on top and keep it on the back stack.
                transaction.add(containerId, fragment, "WalletCenterFragment");
                transaction.addToBackStack("WalletCenterFragment");
                // Commits even after the activity's state has been saved. The cost is that the
                // transaction may be lost if the activity is later restored from that state.
                transaction.commitAllowingStateLoss();
                return;
        }
    }
}
