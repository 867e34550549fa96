package unnamed

import java.util.Locale
import live.vopa.core.ui.dialog.model.CountrySelectOption

/** What the profile completion screen starts from when the server gives no usable default. */
object ProfileDefaults {
    /** The device's region as the preselected country (none when the locale names no region). */
    @JvmField
    val defaultCountry: CountrySelectOption? = Locale.getDefault().country.takeIf { it.isNotBlank() }?.let {
        CountrySelectOption(it, Locale("", it).displayCountry, it, selected = true)
    }
}
