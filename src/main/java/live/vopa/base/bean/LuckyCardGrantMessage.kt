/*
 * Carries one real-time lucky card grant message and builds the key used to collapse repeated
 * deliveries of the same grant.
 */
package live.vopa.base.bean

import unnamed.FieldKey

/**
 * 幸运卡发放实时消息。
 */
data class LuckyCardGrantMessage(
    @FieldKey(alternate = ["user_id"], value = "userid")
    var userId: String? = null,
    var draw_event_id: Long = 0,
    var give_gift_id: Long = 0,
    var room_id: String? = null,
    var play_type: String? = null,
    /** 本次发放张数。 */
    var granted_count: Long = 0,
    var available_card_count: Long = 0,
    var granted_at: String? = null,
    var cooldown_until: String? = null,
    var nickname: String? = null,
) {
    /**
     * 去重键：优先用抽奖事件 id，其次赠礼 id，再次去除首尾空白后的传输消息 uid。
     * 三者都没有时不折叠，返回 null。
     */
    fun deduplicationKey(
        messageType: Int,
        transportMessageUid: String?,
        displayScope: String,
    ): String? {
        // Ids of zero or below count as absent, so draw_event_id 0 with give_gift_id 7 gives
        // gift|7.
        val backendId = when {
            draw_event_id > 0 -> "draw|$draw_event_id"
            give_gift_id > 0 -> "gift|$give_gift_id"
            else -> null
        }
        val suffix = backendId ?: run {
            // A blank uid trims to empty, making the whole method return null.
            val uid = transportMessageUid?.trim()
                ?.let { it.takeIf { it.isNotEmpty() } }
                ?: return null
            "transport|$uid"
        }
        // Type 3, scope room and draw id 42 give 3|room|draw|42, so one event shown in two scopes
        // keeps two keys.
        return "$messageType|$displayScope|$suffix"
    }
}
