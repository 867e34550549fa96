/*
 * TextWatcher for SaleCoinFragment that acts only in afterTextChanged and only while the
 * fragment's suppressTextWatcher flag is false. Both types resync the fragment's input state; type
 * 0 then also cancels any pending "load_user_info" job held by GoldCoinsViewModel and writes a
 * copied state back into its uiState flow.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import live.vopa.me.wallet.ui.gold.SaleCoinFragment;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

public final class SaleCoinTextWatcher implements TextWatcher {
    public final int type;
    public final SaleCoinFragment fragment;

    public SaleCoinTextWatcher(SaleCoinFragment saleCoinFragment, int i) {
        this.type = i;
        this.fragment = saleCoinFragment;
    }

    private final void onInputIgnored(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onInputSkipped(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onInputUnused(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onInputNoop(int n, int n2, int n3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                if (!this.fragment.suppressTextWatcher) {
                    SaleCoinFragment.syncInputState(this.fragment);
                    GoldCoinsViewModel viewModel = (GoldCoinsViewModel) this.fragment.viewModel$delegate.getValue();
                    // Cancel a pending user-info load, then update the state.
                    CancelableTask loadJob = (CancelableTask) viewModel.jobs.remove("load_user_info");
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    kotlinx.coroutines.flow.g uiState = viewModel.uiState;
                    uiState.i(null,
                            GoldCoinsState.copy((GoldCoinsState) uiState.getValue(), false, false, null, null, null, null, null, null, null, false, 0,
                            false, null, false, null, null, null, null, null, null, 0, false, false, null, 16777150));
                }
                break;
            default:
                // Any type other than 0 only resyncs the input; the view model is untouched.
                if (!this.fragment.suppressTextWatcher) {
                    SaleCoinFragment.syncInputState(this.fragment);
                }
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
