/*
 * Handles taps on the gold-coin wallet screen, with one instance per action code, each holding the
 * fragment it acts on. Sale and recharge taps go through the fragment's view model. Navigation
 * taps either push a fragment into the activity's dialog_container with a back-stack entry, or
 * route to the H5 page with a url and a title. A fragment push does nothing when the activity has
 * no dialog_container view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import live.vopa.base.R;
import live.vopa.me.wallet.router.dialog.SaleDialog;
import live.vopa.me.wallet.ui.GoldCoinsFragment;
import live.vopa.me.wallet.ui.WalletAssetUiStyle;
import live.vopa.me.wallet.ui.detail.WalletDetailFragment;
import live.vopa.me.wallet.ui.gold.EditCoinBizFragment;

/**
 * One listener class serves several views. Action 0 sells or recharges, 1 opens the detail page, 2
 * opens the agreement, 3 opens the privacy policy, and any other value opens the coin edit page.
 */
public final class GoldCoinsClickListener implements View.OnClickListener {
    public final int action;
    public final GoldCoinsFragment fragment;

    public GoldCoinsClickListener(GoldCoinsFragment goldCoinsFragment, int i) {
        this.action = i;
        this.fragment = goldCoinsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GoldCoinsFragment goldCoinsFragment = this.fragment;
        switch (i) {
            case 0:
                // A tap that isFastDoubleClick reports as a repeat does nothing.
                if (!AppUtils2.isFastDoubleClick(-1)) {
                    // On tab 1 a tap can only open the sale dialog. On the buy tab it recharges
                    // the selected package.
                    if (goldCoinsFragment.getSelectedTab() == 1) {
                        WalletUiState walletUiState = goldCoinsFragment.getViewModel().mainStateFlow.getValue();
                        // The sale dialog needs a gold amount, a buyer uid, loaded buyer info and
                        // an attached fragment. If any one is missing, the tap is ignored with no
                        // message.
                        if (!StringUtils.isEmpty(walletUiState.saleGoldAmountInput) && !StringUtils.isEmpty(walletUiState.saleUidInput) && goldCoinsFragment.getViewModel().mainStateFlow.getValue().buyerUserInfo != null && goldCoinsFragment.isAdded()) {
                            // The tag "DealDialog" identifies the dialog in the child fragment
                            // manager.
                            new SaleDialog().show(goldCoinsFragment.getChildFragmentManager(), "DealDialog");
                            return;
                        }
                        return;
                    }
                    goldCoinsFragment.getViewModel().submitRecharge();
                    return;
                }
                return;
            case 1:
                FragmentActivity requireActivity = goldCoinsFragment.requireActivity();
                View container = requireActivity.findViewById(live.vopa.me.R.id.dialog_container);
                if (container != null) {
                    Fragment walletDetailFragment = new WalletDetailFragment();
                    Bundle arguments = new Bundle();
                    // The detail page receives its asset type and list mode only through these two
                    // argument keys.
                    arguments.putString("asset_type", "gold");
                    arguments.putString("detail_mode", "coin_biz_sale");
                    walletDetailFragment.setArguments(arguments);
                    FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // add is used instead of replace, so the wallet screen stays underneath the
                    // new page.
                    transaction.add(container.getId(), walletDetailFragment);
                    // The back-stack entry lets Back remove the added page rather than leave the
                    // screen.
                    transaction.addToBackStack(WalletDetailFragment.class.getSimpleName());
                    // commitAllowingStateLoss commits even after the activity has saved its state,
                    // where commit would throw; the change may then be lost on restore.
                    transaction.commitAllowingStateLoss();
                    return;
                }
                return;
            case 2:
                // Routes to /moduleBase/H5Activity with the agreement URL and a localized title.
                HashUtils.build("/moduleBase/H5Activity").withString("url", AgreementUrls.USER_AGREEMENT).withString("title", goldCoinsFragment.getString(R.string.user_agreement)).navigation();
                return;
            case 3:
                HashUtils.build("/moduleBase/H5Activity").withString("url", AgreementUrls.PRIVACY_AGREEMENT).withString("title", goldCoinsFragment.getString(R.string.user_privacy_agreement)).navigation();
                return;
            default:
                FragmentActivity requireActivity2 = goldCoinsFragment.requireActivity();
                Fragment fragment2 = null;
                View container2 = requireActivity2.findViewById(live.vopa.me.R.id.dialog_container);
                if (container2 != null) {
                    ARouter.getInstance();
                    // The router result is used only if it is a Fragment; otherwise a new
                    // EditCoinBizFragment is created here, so the tap always gets a page.
                    Object navigation = ARouter.build("/moduleMe/EditCoinBizFragment").navigation();
                    if (navigation instanceof Fragment) {
                        fragment2 = (Fragment) navigation;
                    }
                    if (fragment2 == null) {
                        fragment2 = new EditCoinBizFragment();
                    }
                    FragmentManager supportFragmentManager2 = requireActivity2.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                    transaction2.add(container2.getId(), fragment2);
                    // The back-stack name is EditCoinBizFragment's simple name, whichever instance
                    // was added.
                    transaction2.addToBackStack(EditCoinBizFragment.class.getSimpleName());
                    transaction2.commitAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
