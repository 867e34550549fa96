/*
 * Holds one decoded lucky-gift broadcast payload and derives from it the rewarded user, the
 * multiplier image and amount to show, the users a personal message targets, and a key for
 * dropping repeated deliveries. Fields are filled from JSON, with bilateral read through a custom
 * Gson adapter and two fields annotated with alternate key names. The methods only read fields, so
 * they can be called in any order after decoding.
 */
package live.vopa.base.bean

import com.google.gson.annotations.JsonAdapter as AdapterRef
import unnamed.FieldKey

data class LuckyGiftBroadcastMessage(
    var event_id: String? = null,
    var float_type: String? = null,
    var trigger_user_id: String? = null,
    var triggered_at: Long = 0L,
    var play_type: String? = null,
    @field:AdapterRef(BooleanOrNumberTypeAdapter::class)
    var bilateral: Boolean = false,
    var sender_coin_amount: Long = 0L,
    var recipient_diamond_amount: Long = 0L,
    var sender: LuckyGiftUser? = null,
    var gift: LuckyGiftInfo? = null,
    var recipients: MutableList<LuckyGiftRecipientResult>? = null,
    var room_id: String? = null,
    var float_messages: MutableList<LuckyGiftRewardEvent>? = null,
    var high_multiplier_messages: MutableList<LuckyGiftRewardEvent>? = null,
    var reward_type: String? = null,
    var user_id: String? = null,
    var reward_pools: MutableList<String>? = null,
    var draw_event_ids: MutableList<Long>? = null,
    var give_gift_ids: MutableList<Long>? = null,
    var user_ids: MutableList<String>? = null,
    var multiplier: String? = null,
    @field:FieldKey(value = "multiplier_image", alternate = ["multiplier_icon"])
    var multiplier_image: String? = null,
    var public_chat_coin_multiplier_url: String? = null,
    var public_chat_diamond_multiplier_url: String? = null,
    var coin_amount: Long = 0L,
    var diamond_amount: Long = 0L,
    @field:FieldKey(value = "card_count", alternate = ["lucky_card_count", "card_amount"])
    var card_count: Long = 0L
) {
    /**
     * For diamond rewards the rewarded user is the recipient whose own user_id or nested user's id
     * equals user_id. Any other reward_type, including null, yields the sender.
     */
    fun rewardUser(): LuckyGiftUser? {
        return when {
            reward_type.equals(REWARD_DIAMOND, ignoreCase = true) -> recipients
                ?.firstOrNull { it.user_id == user_id || it.user?.user_id == user_id }
                ?.user
            else -> sender
        }
    }

    fun publicChatMultiplierUrl(): String? {
        // The type-specific URL wins only when it is non-blank. For DIAMOND with a whitespace-only
        // diamond URL, the result is the trimmed multiplier_image instead.
        val typeUrl = when {
            reward_type.equals(REWARD_DIAMOND, ignoreCase = true) -> public_chat_diamond_multiplier_url
            reward_type.equals(REWARD_COIN, ignoreCase = true) -> public_chat_coin_multiplier_url
            else -> null
        }?.trim()?.takeIf { it.isNotEmpty() }
        if (typeUrl != null) return typeUrl
        return multiplier_image?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns null for CARD, LUCKY_CARD or unknown types, so callers can tell an absent amount
     * from a zero one.
     */
    fun publicRewardAmount(): Long? {
        return when {
            reward_type.equals(REWARD_COIN, ignoreCase = true) -> coin_amount
            reward_type.equals(REWARD_DIAMOND, ignoreCase = true) -> diamond_amount
            else -> null
        }
    }

    fun primaryFloatScreenUrl(): String? {
        // Null when float_messages is null or every URL is null or blank.
        return float_messages
            .orEmpty()
            .firstNotNullOfOrNull { it.float_screen_url?.trim()?.takeIf { url -> url.isNotEmpty() } }
    }

    fun personalTargetUserIds(): Set<String> {
        // Insertion order is kept: user_id comes first, then user_ids, with duplicates dropped.
        // The sender is added only when both give nothing.
        return linkedSetOf<String>().also { targets ->
            user_id?.trim()?.takeIf { it.isNotEmpty() }?.let(targets::add)
            user_ids
                .orEmpty()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .forEach(targets::add)
            if (targets.isEmpty()) {
                sender?.user_id?.trim()?.takeIf { it.isNotEmpty() }?.let(targets::add)
            }
        }
    }

    // Keyed by event ids when any are positive, otherwise by the transport uid; null when neither is usable.
    fun deduplicationKey(messageType: Int, transportMessageUid: String?, displayScope: String): String? {
        // With positive ids the transport uid is ignored, so the same event delivered under two
        // uids gets one key. For example, type 5 and scope "room" give "5|room|event|5|COIN|…".
        val eventIdentity = when {
            draw_event_ids.orEmpty().any { it > 0L } -> "event|${stableEventKey(messageType)}"
            give_gift_ids.orEmpty().any { it > 0L } -> "event|${stableEventKey(messageType)}"
            else -> transportMessageUid?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { "transport|$it|${stableEventKey(messageType)}" }
                ?: return null
        }
        return "$messageType|$displayScope|$eventIdentity"
    }

    /**
     * Ids are sorted so payload order doesn't matter: draw ids [3,1] and [1,3] both give "1,3".
     */
    fun stableEventKey(messageType: Int): String = listOf(
        messageType,
        reward_type.orEmpty(),
        draw_event_ids.orEmpty().sorted().joinToString(","),
        give_gift_ids.orEmpty().sorted().joinToString(","),
        user_id.orEmpty(),
        coin_amount,
        diamond_amount,
        card_count,
        multiplier.orEmpty(),
    ).joinToString("|")

    companion object {
        const val REWARD_COIN = "COIN"
        const val REWARD_DIAMOND = "DIAMOND"
        const val REWARD_CARD = "CARD"
        const val REWARD_LUCKY_CARD = "LUCKY_CARD"
    }
}
