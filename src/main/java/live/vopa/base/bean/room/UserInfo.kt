/*
 * Holds one user's profile as seen in a room: identity, optional charm, wealth and nobility
 * levels, gift coin totals, room role and flags.
 */
package live.vopa.base.bean.room

import unnamed.FieldKey

/**
 * Every property has a default, so an instance can be built with no arguments; the flag fields are
 * Int rather than Boolean and default to 0.
 */
data class UserInfo(
    val id: Long = 0L,
    val code: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val charm: LevelInfo? = null,
    val wealth: LevelInfo? = null,
    val nobility: LevelInfo? = null,
    @FieldKey("gift_score") val giftScore: Long = 0L,
    @FieldKey("give_gift_coin") val giveGiftCoin: Long = 0L,
    @FieldKey("today_give_gift_coin") val todayGiveGiftCoin: Long = 0L,
    @FieldKey("room_role") val roomRole: Int = 0,
    val special: Map<String, Any>? = null,
    @FieldKey("in_record") val inRecord: Int = 0,
    @FieldKey("user_is_new") val userIsNew: Int = 0,
    @FieldKey("is_singing") val isSinging: Int = 0
)
