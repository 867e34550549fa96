/*
 * Describes one seated user: identity strings, three LevelInfo records, gift totals, room role, a
 * SpecialInfo payload and Int flags, with snake_case keys given by @FieldKey.
 */
package live.vopa.base.bean.room.queue

import live.vopa.base.bean.room.LevelInfo
import unnamed.FieldKey

data class SeatUser(
    val id: Int,
    val code: String,
    val nickname: String,
    val avatar: String,
    val charm: LevelInfo,
    val wealth: LevelInfo,
    val nobility: LevelInfo,
    @FieldKey("gift_score") val giftScore: Long,
    @FieldKey("give_gift_coin") val giveGiftCoin: Long,
    @FieldKey("today_give_gift_coin") val todayGiveGiftCoin: Int,
    @FieldKey("room_role") val roomRole: Int,
    val special: SpecialInfo,
    @FieldKey("in_record") val inRecord: Int,
    @FieldKey("user_is_new") val userIsNew: Int,
    @FieldKey("is_singing") val isSinging: Int,
)
