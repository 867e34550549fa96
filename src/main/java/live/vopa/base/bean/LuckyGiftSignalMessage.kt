/*
 * Holds the sender, room id and user id of a lucky-gift signal.
 */
package live.vopa.base.bean

data class LuckyGiftSignalMessage(
    var sender: LuckyGiftUser? = null,
    var room_id: String? = null,
    var user_id: String? = null,
)
