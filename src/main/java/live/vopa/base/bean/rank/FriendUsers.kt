/*
 * Holds one friend entry mapped from server keys via FieldKey, with getters that derive which code
 * to show and whether a good number applies.
 */
package live.vopa.base.bean.rank

import live.vopa.base.bean.UserSpecialBean

import unnamed.FieldKey

data class FriendUsers(
    @FieldKey("nickname")
    val nickname: String?,
    @FieldKey("reason")
    val reason: String?,
    @FieldKey("user_id")
    val userId: Long,
    @FieldKey("head_picture")
    val headPicture: String?,
    @FieldKey("user_code")
    val userCode: String?,
    @FieldKey("good_number")
    val goodNumber: String?,
    @FieldKey("display_user_code")
    val displayUserCode: String?,
    @FieldKey("can_add")
    val canAdd: Int,
    @FieldKey("is_good_number")
    val isGoodNumber: Int = 0,
    @FieldKey("special")
    val special: UserSpecialBean? = null,
) {
    /**
     * Takes the first non-blank of displayUserCode, then goodNumber, then userCode unchecked;
     * blank displayUserCode with goodNumber "888" gives "888".
     */
    val displayCode: String?
        get() = displayUserCode?.takeUnless { it.isBlank() }
            ?: goodNumber?.takeUnless { it.isBlank() }
            ?: userCode

    /**
     * True if the flag is 1 or goodNumber is non-blank, even when the flag is 0.
     */
    val hasGoodNumber: Boolean
        get() = isGoodNumber == 1 || !goodNumber.isNullOrBlank()
}
