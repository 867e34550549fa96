/*
 * Parcelable country entry for a selection list, holding a display name, ISO code, optional flag
 * drawable or URL, dialing code and a selected flag.
 */
package live.vopa.core.ui.dialog.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * @param telCode 拨号码。
 * @param flagUrl 国旗 URL。
 */
@Parcelize
data class CountrySelectOption(
    val id: String,
    val name: String,
    val isoCode: String,
    @DrawableRes val flagResId: Int = 0,
    val telCode: String = "",
    val flagUrl: String? = null,
    val selected: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * Copies every field and replaces only selected, which gives the same result as
         * option.copy(selected = selected).
         */
        fun withSelected(option: CountrySelectOption, selected: Boolean): CountrySelectOption {
            return CountrySelectOption(
                id = option.id,
                name = option.name,
                isoCode = option.isoCode,
                flagResId = option.flagResId,
                telCode = option.telCode,
                flagUrl = option.flagUrl,
                selected = selected,
            )
        }
    }
}
