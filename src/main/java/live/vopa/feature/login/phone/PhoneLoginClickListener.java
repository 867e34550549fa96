/*
 * Handles a tap on the phone login button. It reads the phone, password and country code from the
 * view model's current state rather than from the views. A tap is ignored while a submit is
 * running. Otherwise the country code, the phone and the password are checked in that order, and
 * the first missing value is reported. When all three are present, the phone login starts with the
 * normalized code.
 */
package live.vopa.feature.login.phone;

import android.view.View;

import unnamed.LoginUiState;
import unnamed.ShowErrorEffect;
import unnamed.StringUtils;

public final class PhoneLoginClickListener implements View.OnClickListener {

    public final PhoneLoginFragment fragment;

    public PhoneLoginClickListener(PhoneLoginFragment phoneLoginFragment) {
        this.fragment = phoneLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhoneLoginFragment phoneLoginFragment = this.fragment;
        PhoneLoginViewModel viewModel = phoneLoginFragment.getViewModel();
        LoginUiState loginUiState = (LoginUiState) viewModel.state.getValue();
        String obj = StringUtils.trim(loginUiState.phone).toString();
        // Unlike the phone number, the password is not trimmed, so it is passed on exactly as
        // typed.
        String str = loginUiState.password.toString();
        // The code is normalized before the checks, so a value such as "44" is sent on as "+44".
        String countryCode = PhoneLoginViewModel.normalizeCountryCode(loginUiState.countryCode);
        if (loginUiState.isSubmitting) {
            return;
        }
        if (StringUtils.isBlank(countryCode)) {
            viewModel.sendEffect(new ShowErrorEffect("Please select mobile country code."));
        } else if (StringUtils.isBlank(obj)) {
            viewModel.sendEffect(new ShowErrorEffect("Please enter phone number."));
        } else if (StringUtils.isBlank(str)) {
            viewModel.sendEffect(new ShowErrorEffect("Please enter login password."));
        } else {
            PhoneLoginLaunches.launchLoginWithPhone(viewModel, countryCode, obj, str);
        }
    }
}
