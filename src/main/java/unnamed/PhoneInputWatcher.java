/*
 * Copies edits from the phone login text fields into the view model's LoginUiState flow: mode 0
 * updates the phone number and any other mode updates the password. Only afterTextChanged does
 * work, reading the current state, replacing one field through the data class copy, and writing
 * the result back. The beforeTextChanged and onTextChanged callbacks return without acting in both
 * modes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import live.vopa.feature.login.phone.PhoneLoginFragment;
import live.vopa.feature.login.phone.PhoneLoginViewModel;

public final class PhoneInputWatcher implements TextWatcher {
    public final int mode;
    public final PhoneLoginFragment fragment;

    public PhoneInputWatcher(PhoneLoginFragment phoneLoginFragment, int mode) {
        this.mode = mode;
        this.fragment = phoneLoginFragment;
    }

    private final void beforePhoneTextChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onPhoneTextChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforePasswordTextChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onPasswordTextChanged(int start, int count, int after, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        PhoneLoginFragment phoneLoginFragment = this.fragment;
        switch (mode) {
            case 0: {
                PhoneLoginViewModel viewModel = phoneLoginFragment.getViewModel();
                // A null Editable becomes an empty string, so the state never receives a null
                // phone number.
                String text = editable != null ? editable.toString() : null;
                String phoneNumber = text == null ? "" : text;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.state;
                // In Kotlin's copy$default a set mask bit keeps the current field. 30 is binary
                // 11110, so only the first field, the phone number, is taken from the arguments.
                stateFlow.setValue(LoginUiState.copy$default((LoginUiState) stateFlow.getValue(), phoneNumber, null, null, false, false, 30));
                return;
            }
            default: {
                PhoneLoginViewModel viewModel = phoneLoginFragment.getViewModel();
                String text = editable != null ? editable.toString() : null;
                // As with the phone number, a null Editable is stored as an empty string.
                String password = text == null ? "" : text;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.state;
                // Mask 29 is binary 11101, which clears only the second bit. Only the password is
                // replaced, and the null and false arguments are ignored.
                stateFlow.setValue(LoginUiState.copy$default((LoginUiState) stateFlow.getValue(), null, password, null, false, false, 29));
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }
}
