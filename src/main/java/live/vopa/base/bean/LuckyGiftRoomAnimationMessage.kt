/*
 * Builds a string key for spotting repeated lucky-gift room animation messages. The key comes from
 * the event id, else the sorted positive gift ids, else the transport uid.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class LuckyGiftRoomAnimationMessage(
    var room_id: String? = null,
    var lucky_gift: LuckyGiftAnimation? = null,
    @field:FieldKey(value = "event_id", alternate = ["batch_id", "lucky_event_id"])
    var event_id: String? = null,
    var give_gift_ids: List<Long>? = null,
) {
    fun deduplicationKey(messageType: Int, transportMessageUid: String?): String? {
        val roomKey = room_id ?: ""
        // Prefer the event id; otherwise fall back to the positive gift ids
        val eventKey = event_id
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: give_gift_ids
                .orEmpty()
                .filter { it > 0L }
                .sorted()
                .joinToString(",")
                .takeIf { it.isNotBlank() }

        // For type 7, room "r1", no event id and gift ids [5, 0, 3], the key is "7|r1|event|3,5".
        if (!eventKey.isNullOrBlank()) {
            return "$messageType|$roomKey|event|$eventKey"
        }

        val transportKey = transportMessageUid?.trim()?.takeIf { it.isNotEmpty() }
        if (!transportKey.isNullOrBlank()) {
            // A null gift leaves an empty trailing segment.
            val giftStableKey = lucky_gift?.stableEventKey(messageType) ?: ""
            return "$messageType|$roomKey|transport|$transportKey|$giftStableKey"
        }

        // Null when there is neither an event key nor a transport uid.
        return null
    }
}
