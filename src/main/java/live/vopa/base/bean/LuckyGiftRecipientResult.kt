/*
 * Holds one gift recipient's user and amounts; numeric fields default to zero.
 */
package live.vopa.base.bean

data class LuckyGiftRecipientResult(
    var give_gift_id: Long = 0L,
    var user_id: String? = null,
    var user: LuckyGiftUser? = null,
    var sender_coin_amount: Long = 0L,
    var diamond_amount: Long = 0L
)
