/*
 * Handles several clicks on the phone login screen with one listener class, where the index given
 * at construction chooses the action. Indexes 0 and 2, and any index above 3, send a one-off
 * effect through the fragment's view model. Indexes 1 and 3 replace the view model's state with an
 * edited copy. The view model is fetched from the fragment on each click.
 */
package unnamed;

import android.view.View;

import live.vopa.feature.login.phone.PhoneLoginFragment;
import live.vopa.feature.login.phone.PhoneLoginViewModel;

public final class PhoneLoginClickListener implements View.OnClickListener {

    public final int index;
    public final PhoneLoginFragment fragment;

    public PhoneLoginClickListener(PhoneLoginFragment phoneLoginFragment, int i) {
        this.index = i;
        this.fragment = phoneLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int i = this.index;
        PhoneLoginFragment fragment = this.fragment;
        switch (i) {
            case 0:
                PhoneLoginViewModel viewModel = fragment.getViewModel();
                viewModel.sendEffect(RequestCodeEvent.INSTANCE);
                return;
            case 1: {
                // Clears the entered phone number
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = fragment.getViewModel().state;
                // Mask 30 (binary 11110) keeps fields two to five from the current state, so only
                // the first field takes the empty string.
                stateFlow.setValue(LoginUiState.copy$default((LoginUiState) stateFlow.getValue(), "", null, null, false, false, 30));
                return;
            }
            case 2:
                fragment.getViewModel().sendEffect(LoginEffect.ShowCountryCodePicker.INSTANCE);
                return;
            case 3: {
                // Toggles password visibility
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = fragment.getViewModel().state;
                LoginUiState loginUiState = (LoginUiState) stateFlow.getValue();
                // Mask 23 (binary 10111) keeps every field except the fourth, which takes the
                // inverted visibility flag.
                stateFlow.setValue(LoginUiState.copy$default(loginUiState, null, null, null, !loginUiState.isPasswordVisible, false, 23));
                return;
            }
            // Any index other than 0 to 3 sends ClearInputEvent.
            default:
                PhoneLoginViewModel viewModel4 = fragment.getViewModel();
                viewModel4.sendEffect(ClearInputEvent.INSTANCE);
                return;
        }
    }
}
