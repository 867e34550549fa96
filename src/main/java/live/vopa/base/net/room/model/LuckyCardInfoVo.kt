/*
 * Describes lucky card availability, whether one or ten draws are allowed, and the reward list.
 */
package live.vopa.base.net.room.model

import unnamed.FieldKey

/**
 * canDrawOne and canDrawTen are nullable, so null is a separate case from false.
 */
data class LuckyCardInfoVo(
    @field:FieldKey("available_card_count") val availableCardCount: Long? = null,
    @field:FieldKey("can_draw_one") val canDrawOne: Boolean? = null,
    @field:FieldKey("can_draw_ten") val canDrawTen: Boolean? = null,
    @field:FieldKey("rewards") val rewards: List<LuckyCardRewardVo>? = null
)
