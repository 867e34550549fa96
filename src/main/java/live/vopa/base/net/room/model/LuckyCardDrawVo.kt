/*
 * Carries the result of a lucky card draw, with its rewards, count, token and remaining cards.
 */
package live.vopa.base.net.room.model

import unnamed.FieldKey

/**
 * Both items and displayRewards hold LuckyCardDrawItemVo lists, and every field may be null.
 */
data class LuckyCardDrawVo(
    @field:FieldKey("display_rewards") val displayRewards: List<LuckyCardDrawItemVo>? = null,
    @field:FieldKey("draw_count") val drawCount: Int? = null,
    @field:FieldKey("draw_token") val drawToken: String? = null,
    @field:FieldKey("items") val items: List<LuckyCardDrawItemVo>? = null,
    @field:FieldKey("remaining_card_count") val remainingCardCount: Long? = null
)
