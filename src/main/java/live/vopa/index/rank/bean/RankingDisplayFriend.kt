/*
 * Describes a friend shown on a ranking, with picture, id, nickname and replacement cost values,
 * all nullable.
 */
package live.vopa.index.rank.bean

import unnamed.FieldKey

/**
 * Every field defaults to null, so a no-argument instance is valid.
 */
data class RankingDisplayFriend(
    val configured: Long? = null,
    val eligible: Long? = null,
    @field:FieldKey("friend_head_picture") val friendHeadPicture: String? = null,
    @field:FieldKey("friend_id") val friendID: Long? = null,
    @field:FieldKey("friend_nickname") val friendNickname: String? = null,
    @field:FieldKey("paid_replace") val paidReplace: Long? = null,
    @field:FieldKey("replace_coin") val replaceCoin: Long? = null,
)
