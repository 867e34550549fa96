package live.vopa.biz.auth.profile.model

import unnamed.FieldKey

/**
 * Profile defaults and the avatar library.
 */
data class AuthProfileDefaults(
    @FieldKey("nickname") val nickname: String? = null,
    @FieldKey("default_gender") val defaultGender: Int? = null,
    @FieldKey("default_birthday") val defaultBirthday: String? = null,
    @FieldKey("default_country") val defaultCountry: AuthProfileCountry? = null,
    @FieldKey("default_avatar") val defaultAvatar: AuthProfileDefaultAvatar? = null,
    @FieldKey("avatar_library") val avatarLibrary: Map<String, List<AuthProfileDefaultAvatar>>? = null
) {
    /** All avatars of the library, across every group. */
    fun getAvatarLibraryValues(): List<AuthProfileDefaultAvatar> =
        avatarLibrary.orEmpty().values.flatten()

    /** The default avatar, or null when its URL is blank. */
    fun getUsableDefaultAvatar(): AuthProfileDefaultAvatar? =
        defaultAvatar?.takeIf { !it.trimmedAvatarUrl.isNullOrBlank() }
}
