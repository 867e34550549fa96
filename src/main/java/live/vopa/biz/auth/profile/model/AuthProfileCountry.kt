/*
 * Gson model for a country entry. Derived getters turn the nullable raw fields into trimmed,
 * non-null display strings.
 */
package live.vopa.biz.auth.profile.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class AuthProfileCountry(
    @SerializedName("flag") val flagUrl: String? = null,
    @SerializedName("sort") val sort: Long? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("tel_code") val telCode: String? = null,
) {
    /**
     * Falls back to the uppercased code when the name is blank: a name of "  " with the code "us"
     * gives "US".
     */
    val displayName: String
        get() = countryName.orEmpty().trim().ifEmpty { countryCodeUpper }

    val countryCodeUpper: String
        get() = countryCode.orEmpty().trim().uppercase(Locale.ROOT)

    /**
     * Adds a leading plus only when it is missing, so "86" and "+86" both give "+86", and a null
     * or blank value gives "".
     */
    val telCodeText: String
        get() {
            val raw = telCode.orEmpty().trim()
            if (raw.isEmpty()) return ""
            return if (raw.startsWith("+")) raw else "+$raw"
        }
}
