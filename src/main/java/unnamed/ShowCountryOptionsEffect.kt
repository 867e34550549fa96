package unnamed

import live.vopa.core.ui.dialog.model.CountrySelectOption

/** Open the country picker with these options, selectedCode being the one currently chosen. */
data class ShowCountryOptionsEffect(
    @JvmField val options: List<CountrySelectOption>,
    @JvmField val selectedCode: String?,
) : LoginProfileEffect
