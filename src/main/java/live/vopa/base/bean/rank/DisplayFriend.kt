/*
 * Carries one display-friend entry whose flag and coin counts default to 0 and identity strings to
 * null, so any key may be absent.
 */
package live.vopa.base.bean.rank

import unnamed.tr5

/**
 * displayUserCode also accepts user_code and good_number as alternate keys.
 */
data class DisplayFriend(
    @tr5("eligible") val eligible: Int = 0,
    @tr5("configured") val configured: Int = 0,
    @tr5("paid_replace") val paidReplace: Int = 0,
    @tr5("replace_coin") val replaceCoin: Int = 0,
    @tr5("friend_id") val friendId: String? = null,
    @tr5("friend_head_picture") val friendAvatar: String? = null,
    @tr5("nickname") val nickname: String? = null,
    @tr5(value = "display_user_code", alternate = ["user_code", "good_number"])
    val displayUserCode: String? = null
)
