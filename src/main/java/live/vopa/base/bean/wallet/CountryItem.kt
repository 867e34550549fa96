/*
 * Holds one country's codes, name, currency, flag, language and telephone code, all nullable and
 * defaulting to null.
 */
package live.vopa.base.bean.wallet

data class CountryItem(

    val countryCode: String? = null,
    val countryName: String? = null,
    val currency: String? = null,
    val currencyCode: String? = null,
    val flag: String? = null,
    val language: String? = null,
    val telCode: String? = null

)
