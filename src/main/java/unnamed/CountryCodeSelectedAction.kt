package unnamed

import live.vopa.feature.login.phone.PhoneLoginFragment

/**
 * The phone screen's answer to a picked calling code (kind 6 as PhoneLoginCollector creates it):
 * the code becomes the login state's country code.
 */
class CountryCodeSelectedAction(val fragment: PhoneLoginFragment, val kind: Int) : (String) -> kotlin.Unit {
    override fun invoke(countryCode: String) {
        val state = fragment.viewModel.state
        // Mask 27 keeps every field but the country code.
        state.value = LoginUiState.`copy$default`(state.value, null, null, countryCode, false, false, 27)
    }
}
