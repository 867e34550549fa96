/*
 * Gson model for a selectable default avatar. Its private raw fields are read only through trimmed
 * getters that never return null.
 */
package live.vopa.biz.auth.profile.model

import com.google.gson.annotations.SerializedName

data class AuthProfileDefaultAvatar(
    @SerializedName("code") private val code: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("avatar") private val avatarUrl: String? = null,
    @SerializedName("default_selected") private val defaultSelected: Int? = null,
) {
    val trimmedAvatarUrl: String
        get() = avatarUrl.orEmpty().trim()

    val trimmedCode: String
        get() = code.orEmpty().trim()

    /**
     * Only the value 1 counts as selected; null or any other number gives false.
     */
    val isDefaultSelected: Boolean
        get() = defaultSelected == 1
}
