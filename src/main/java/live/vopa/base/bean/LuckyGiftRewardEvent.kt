/*
 * Holds one lucky gift reward event and builds pipe-joined string keys from its fields.
 * deduplicationKey returns an id-based key, or a transport-based fallback key that embeds
 * stableEventKey, or null when neither source is present.
 */
package live.vopa.base.bean

data class LuckyGiftRewardEvent(
    var draw_event_id: Long = 0L,
    var give_gift_id: Long = 0L,
    var user_id: String? = null,
    var reward_pool: String? = null,
    var reward_type: String? = null,
    var multiplier: String? = null,
    var coin_amount: Long = 0L,
    var diamond_amount: Long = 0L,
    var float_screen_url: String? = null,
    var multiplier_animation_url: String? = null,
) {
    // Uses the event ids when present; otherwise falls back to the transport message uid and item index.
    fun deduplicationKey(messageType: Int, transportMessageUid: String?, itemIndex: Int): String? {
        return when {
            // Either id above zero selects this branch; for example, type 3 with draw 5, give 0
            // and null strings gives "3|event|5|0|||".
            draw_event_id > 0L || give_gift_id > 0L -> listOf(
                messageType,
                "event",
                draw_event_id,
                give_gift_id,
                user_id.orEmpty(),
                reward_pool.orEmpty(),
                reward_type.orEmpty()
            ).joinToString("|")

            // A null, blank or whitespace-only uid skips this branch, so the result is null.
            transportMessageUid?.trim().orEmpty().isNotEmpty() -> listOf(
                messageType,
                "fallback",
                transportMessageUid.orEmpty().trim(),
                itemIndex,
                stableEventKey(messageType)
            ).joinToString("|")

            else -> null
        }
    }

    /**
     * Joins the message type with every field, so a change in any field yields a different key.
     */
    fun stableEventKey(messageType: Int): String {
        return listOf(
            messageType,
            draw_event_id,
            give_gift_id,
            user_id.orEmpty(),
            reward_pool.orEmpty(),
            reward_type.orEmpty(),
            multiplier.orEmpty(),
            coin_amount,
            diamond_amount,
            float_screen_url.orEmpty(),
            multiplier_animation_url.orEmpty()
        ).joinToString("|")
    }
}
