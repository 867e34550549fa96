/*
 * Builds a PhoneLoginViewModel for a ViewModelProvider, passing it the phone number and country
 * code given to the factory and a DefaultAuthLoginRepository that the factory creates itself.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import live.vopa.biz.auth.login.AuthLoginRepository;
import live.vopa.biz.auth.login.DefaultAuthLoginRepository;
import live.vopa.feature.login.phone.PhoneLoginViewModel;

public final class PhoneLoginViewModelFactory implements ViewModelProvider.Factory {

    public final String countryCode;
    public final AuthLoginRepository repository;
    public final String phoneNumber;

    /**
     * The first argument is the phone number and the second is the country code.
     */
    public PhoneLoginViewModelFactory(String str, String str2) {
        DefaultAuthLoginRepository defaultAuthLoginRepository = new DefaultAuthLoginRepository();
        this.phoneNumber = str;
        this.countryCode = str2;
        this.repository = defaultAuthLoginRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Any class that PhoneLoginViewModel can be assigned to gets this view model; any other
        // class is logged as an error and gets null.
        if (cls.isAssignableFrom(PhoneLoginViewModel.class)) {
            String str = this.phoneNumber;
            String str2 = this.countryCode;
            AuthLoginRepository authLoginRepository = this.repository;
            return new PhoneLoginViewModel(authLoginRepository, str, str2);
        }
        Logger3.logError("Unknown ViewModel class: " + cls.getName());
        return null;
    }
}
