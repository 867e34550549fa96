/*
 * Collects country-list load states for the login profile view model. Loading is ignored, and
 * Error is sent on as a ProfileError effect carrying the state's message. Success filters the
 * countries and stores them on the view model, then either reports an empty list as an error or
 * builds the country options using the code given at construction.
 */
package unnamed;

import java.util.ArrayList;

import live.vopa.biz.auth.profile.model.AuthProfileCountry;
import live.vopa.biz.auth.profile.model.AuthProfileState;
import live.vopa.feature.login.R;
import live.vopa.feature.login.profile.LoginProfileViewModel;
import kotlin.coroutines.Continuation;

public final class CountryListCollector implements ValueEmitter {
    public final LoginProfileViewModel view;
    public final String event$delegate;

    public CountryListCollector(LoginProfileViewModel viewModel,
                                String selectedCountryCode) {
        this.view = viewModel;
        this.event$delegate = selectedCountryCode;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str;
        AuthProfileState state = (AuthProfileState) obj;
        // Loading changes nothing, so the collector returns without touching the view model.
        if (state instanceof AuthProfileState.Loading) {
            return kj6.a;
        }
        if (state instanceof AuthProfileState.Error) {
            LoginProfileViewModel profileViewModel = this.view;
            str = ((AuthProfileState.Error) state).getMessage();
            profileViewModel.sendEffect(
                    new ProfileError(str, null, null, 6));
        } else if (!(state instanceof AuthProfileState.Success)) {
            // Any state other than Loading, Error or Success is passed to
            // throwNoWhenBranchMatched.
            ModeDispatcher.throwNoWhenBranchMatched();
            return null;
        } else {
            LoginProfileViewModel profileViewModel2 = this.view;
            Iterable iterable = (Iterable) ((AuthProfileState.Success) state).getData();
            ArrayList arrayList = new ArrayList<>();
            for (Object next : iterable) {
                // Countries whose upper-case code is blank are dropped; for example, three entries
                // with one blank code leave two.
                if (!StringUtils.isBlank(((AuthProfileCountry) next).getCountryCodeUpper())) {
                    arrayList.add(next);
                }
            }
            // The filtered list replaces countries before the empty check, so an empty result also
            // replaces the previous list.
            profileViewModel2.countries = arrayList;
            if (arrayList.isEmpty()) {
                ProfileError sendEffect =
                        new ProfileError(null, new Integer(R.string.login_profile_error_load_countries),
                                null, 5);
                profileViewModel2.sendEffect(sendEffect);
            } else {
                // The country code given at construction is passed on to buildCountryOptions.
                profileViewModel2.buildCountryOptions(this.event$delegate);
            }
        }
        return kj6.a;
    }
}
