/*
 * Models one lucky gift win animation and supplies keys for grouping and deduplicating such
 * events. comboKey groups by sender and gift only, stableEventKey also folds in the gift count and
 * payouts, and mergedWith combines two events into one by summing counts and amounts and joining
 * recipient lists.
 */
package live.vopa.base.bean

data class LuckyGiftAnimation(
    var type: String? = null,
    var play_type: String? = null,
    var bilateral: Boolean = false,
    var sender: LuckyGiftUser? = null,
    var gift: LuckyGiftInfo? = null,
    var sender_coin_amount: Long = 0,
    var recipient_count: Int = 0,
    /** 每位接收者对应一行。合并时去重追加到这里。 */
    var recipients: List<LuckyGiftUser>? = null,
    /** 接收方获得的钻石数量。 */
    var recipient_diamond_amount: Long = 0,
) {
    companion object {
        const val TYPE_COIN = "LUCKY_GIFT_COIN_WIN"
        const val TYPE_BILATERAL = "BILATERAL_LUCKY_GIFT_WIN"
        const val PLAY_TYPE_BILATERAL = "BILATERAL"
    }

    /**
     * Any one of the three signals is enough; the string checks ignore case, and a null type or
     * play_type compares false.
     */
    fun isBilateral(): Boolean =
        bilateral ||
            play_type.equals(PLAY_TYPE_BILATERAL, true) ||
            type.equals(TYPE_BILATERAL, true)

    /**
     * Missing sender or gift ids become empty, so all events lacking both share one key.
     */
    fun comboKey(): String = "${sender?.user_id.orEmpty()}|${gift?.gift_id.orEmpty()}"

    /**
     * Two wins of the same gift with different payouts get different keys here, though comboKey
     * matches them.
     */
    fun stableEventKey(messageType: Int): String {
        return listOf(
            messageType,
            type.orEmpty(),
            sender?.user_id.orEmpty(),
            gift?.gift_id.orEmpty(),
            gift?.number ?: 0,
            sender_coin_amount,
            recipient_diamond_amount,
        ).joinToString("|")
    }

    fun mergedWith(other: LuckyGiftAnimation): LuckyGiftAnimation {
        val mergedRecipients = buildList {
            val seen = HashSet<String>()
            (recipients.orEmpty() + other.recipients.orEmpty()).forEach { recipient ->
                val resolvedRecipient = recipient.resolvedRecipient()
                // 无有效 user_id 时按麦位号与昵称去重
                val key = resolvedRecipient.user_id?.takeIf { !it.isBlank() }
                    ?: "${resolvedRecipient.pit_number}|${resolvedRecipient.nickname.orEmpty()}"
                // HashSet.add returns false on a repeat, so the first entry wins and this object's
                // rows come before other's; the stored row is the original recipient, not the
                // resolved one.
                if (seen.add(key)) add(recipient)
            }
        }
        // Non-null fields from other take precedence, while gift numbers add, e.g. 3 and 2 give 5
        // on other's gift.
        return copy(
            type = other.type ?: type,
            play_type = other.play_type ?: play_type,
            bilateral = isBilateral() || other.isBilateral(),
            sender = other.sender ?: sender,
            gift = (other.gift ?: gift)?.copy(number = (gift?.number ?: 0) + (other.gift?.number ?: 0)),
            sender_coin_amount = sender_coin_amount + other.sender_coin_amount,
            recipient_count = if (mergedRecipients.isNotEmpty()) {
                mergedRecipients.size
            } else {
                // With no recipient rows the larger count is kept rather than summed, e.g. 4 and 6
                // give 6.
                maxOf(recipient_count, other.recipient_count)
            },
            recipients = mergedRecipients,
            recipient_diamond_amount = recipient_diamond_amount + other.recipient_diamond_amount,
        )
    }
}
