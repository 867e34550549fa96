package unnamed;

import live.vopa.base.R$string;
import live.vopa.me.wallet.ui.gold.EditCoinBizFragment;
import kotlin.coroutines.Continuation;

/**
 * Variant 0 handles save results. Any other value handles wallet UI state.
 */
public final class EditCoinCollector implements ValueEmitter {
    public final int variant;
    public final EditCoinBizFragment fragment;

    public EditCoinCollector(EditCoinBizFragment editCoinBizFragment, int i) {
        this.variant = i;
        this.fragment = editCoinBizFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = kj6.a;
        EditCoinBizFragment editCoinBizFragment = this.fragment;
        switch (this.variant) {
            case 0:
                SaveState saveState = (SaveState) obj;
                // SaveState kinds other than these two are ignored.
                if (saveState instanceof SaveError) {
                    ToastUtils2.show(((SaveError) saveState).message);
                } else if (saveState instanceof SaveSuccess) {
                    ToastUtils2.show(editCoinBizFragment.getString(R$string.save_success));
                    // Only a successful save calls T() on the parent fragment manager. Errors show
                    // their message and stay on screen.
                    editCoinBizFragment.getParentFragmentManager().popBackStack();
                }
                return unit;
            default:
                WalletUiState walletUiState = (WalletUiState) obj;
                editCoinBizFragment.setLoading(walletUiState.isLoading);
                ((EditCoinBinding) editCoinBizFragment.binding).confirmButton.setEnabled(!walletUiState.isLoading && editCoinBizFragment.isInputFilled());
                return unit;
        }
    }
}
