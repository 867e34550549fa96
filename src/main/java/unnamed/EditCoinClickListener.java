/*
 * Click handler for a coin-editing fragment. Action 0 pops the parent back stack. Any other value
 * reads the coin info field and saves it through the activity-scoped GoldCoinsViewModel.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import live.vopa.me.databinding.GoldEditCoinBizFragmentBinding;
import live.vopa.me.wallet.ui.gold.EditCoinBizFragment;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

public final class EditCoinClickListener implements View.OnClickListener {
    public final int action;
    public final EditCoinBizFragment fragment;

    public EditCoinClickListener(EditCoinBizFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> fragment.getParentFragmentManager().popBackStack();
            default -> {
                GoldEditCoinBizFragmentBinding binding = this.fragment.binding;
                // Calling getClass only forces a NullPointerException on a null binding before any
                // field is read.
                binding.getClass();
                Editable text = binding.etCoinInfo.getText();
                String price = null;
                if (text != null) {
                    String raw = text.toString();
                    if (raw != null) {
                        price = StringUtils.trim(raw).toString();
                    }
                }

                // Null text and blank trimmed input both end without saving; for example "   "
                // trims to nothing and returns here.
                if (price == null) price = "";

                if (StringUtils.isBlank(price)) {
                    return;
                }

                // The provider is scoped to the host activity, so this is the same view model
                // instance any other caller gets from that activity.
                GoldCoinsViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(GoldCoinsViewModel.class);
                viewModel.saveCoinMerchantProfile(price);
            }
        }
    }
}
