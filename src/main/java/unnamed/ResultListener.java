/*
 * Fragment result listener for a goods purchase dialog, with behaviour chosen by mode. Mode 0
 * handles a confirmation result by buying the dialog's current price option. Any other mode
 * handles a follow-up result: it dismisses the dialog, calls upProduct with the stored item id, or
 * opens the bag.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import live.vopa.base.bean.PriceBean;
import live.vopa.mall.fragment.BuyGoodDialogFragment;

public final class ResultListener implements FragmentResultListener {
    public final int mode;
    public final BuyGoodDialogFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        BuyGoodDialogFragment buyGoodDialogFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Nothing happens unless positive is true and a price has been selected.
                if (result.getBoolean("positive")) {
                    PriceBean priceBean = buyGoodDialogFragment.priceBean;
                    if (priceBean != null) {
                        // Product and price ids are converted to strings; the last two arguments
                        // are passed as null.
                        buyGoodDialogFragment.getViewModel().buyProduct(String.valueOf(priceBean.getProduct_id()), String.valueOf(priceBean.getId()), null, null);
                    }
                }
                return;
            default:
                // dismissed takes precedence over positive when both are set.
                if (result.getBoolean("dismissed")) {
                    buyGoodDialogFragment.dismiss();
                } else if (result.getBoolean("positive")) {
                    Long itemId = buyGoodDialogFragment.itemId;
                    // A positive result with no item id falls back to the bag, the same as a
                    // negative result.
                    if (itemId == null) {
                        buyGoodDialogFragment.startToBag();
                    } else {
                        buyGoodDialogFragment.getViewModel().upProduct(itemId.toString());
                    }
                } else {
                    buyGoodDialogFragment.startToBag();
                }
                return;
        }
    }

    public ResultListener(BuyGoodDialogFragment buyGoodDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = buyGoodDialogFragment;
    }
}
