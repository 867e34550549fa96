package unnamed;

import android.text.Editable;
import android.view.View;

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
            case 0 -> fragment.getParentFragmentManager().T();
            default -> {
                RootViewHolder binding = this.fragment.binding;
                binding.getClass();
                Editable text = ((EditCoinBizBinding) binding).inputEdit.getText();
                String price = null;
                if (text != null) {
                    String raw = text.toString();
                    if (raw != null) {
                        price = StringUtils.trim(raw).toString();
                    }
                }

                if (price == null) price = "";

                if (StringUtils.isBlank(price)) {
                    return;
                }

                GoldCoinsViewModel viewModel = (GoldCoinsViewModel) fragment.viewModel.getValue();
                viewModel.saveCoinMerchantProfile(price);
            }
        }
    }
}
