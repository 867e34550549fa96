/*
 * Supplies one value from the wallet centre fragment, chosen by the mode given at construction.
 * Mode 0 yields the localized titles of the fragment's asset styles. Mode 1 yields the detail_mode
 * argument. Any other mode yields the asset style parsed from the initial_asset_type argument.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.ArrayList;

import live.vopa.me.wallet.ui.WalletAssetUiStyle;
import live.vopa.me.wallet.ui.detail.WalletCenterFragment;

public final class WalletDetailSupplier implements Action2 {
    public final int mode;
    public final WalletCenterFragment fragment;

    public WalletDetailSupplier(WalletCenterFragment walletCenterFragment, int i) {
        this.mode = i;
        this.fragment = walletCenterFragment;
    }

    @Override
    public final Object invoke() {
        final int i = this.mode;
        final WalletCenterFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                Iterable styles = (Iterable) fragment.getAssetStyles();
                // The list is presized through collectionSizeOrDefault with 10 as the fallback,
                // and the titles keep the styles' order.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(styles, 10));
                for (WalletAssetUiStyle walletAssetUiStyle : (Iterable<WalletAssetUiStyle>) styles) {
                    arrayList.add(fragment.getString(walletAssetUiStyle.titleRes));
                }
                return arrayList;
            }
            case 1: {
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("detail_mode");
                    if (string != null) {
                        return string;
                    }
                }
                // Missing arguments and a missing detail_mode key both give "normal".
                return "normal";
            }
            default: {
                WalletAssetUiStyle.Companion resolver = WalletAssetUiStyle.Companion;
                BaseBundle arguments2 = fragment.getArguments();
                // A missing bundle leaves str null, and that null is passed to parse as it is.
                String str = arguments2 != null ? arguments2.getString("initial_asset_type") : null;
                resolver.getClass();
                return WalletAssetUiStyle.parse(str);
            }
        }
    }
}
