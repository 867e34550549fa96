/*
 * Handles a tap that opens the country selector on the profile screen. If the view model's country
 * list is still empty, a coroutine is started to load the countries and show them. Otherwise the
 * options are built at once from the cached list. In both cases the currently selected code is
 * passed on so that it can be marked. The isCountryLoading flag makes taps during a load do
 * nothing.
 */
package live.vopa.feature.login.profile;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineLauncher;
import unnamed.LoginProfileState;

public final class LoginProfileClickListener implements View.OnClickListener {

    public final LoginProfileFragment fragment;

    public LoginProfileClickListener(LoginProfileFragment loginProfileFragment) {
        this.fragment = loginProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final LoginProfileFragment loginProfileFragment = this.fragment;
        LoginProfileViewModel viewModel = loginProfileFragment.getViewModel();
        if (viewModel.isCountryLoading) {
            return;
        }
        String str = ((LoginProfileState) viewModel.uiState.source.getValue()).selectedCountry.code;
        if (viewModel.countries.isEmpty()) {
            // The flag is set before the coroutine is launched, so a second quick tap returns at
            // the check above instead of starting another load.
            viewModel.isCountryLoading = true;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoginProfileViewModel$showCountrySelector$1(viewModel, str, null), 3);
            return;
        }
        viewModel.buildCountryOptions(str);
    }
}
