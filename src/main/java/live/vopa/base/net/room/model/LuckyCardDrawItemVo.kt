/*
 * Holds one reward entry of a lucky card draw, mapped from snake_case keys.
 */
package live.vopa.base.net.room.model

import unnamed.FieldKey

/**
 * Every property is nullable and defaults to null, so callers must handle absent values.
 */
data class LuckyCardDrawItemVo(
    @field:FieldKey("picture") val picture: String? = null,
    @field:FieldKey("quantity") val quantity: Int? = null,
    @field:FieldKey("reward_config_id") val rewardConfigId: Long? = null,
    @field:FieldKey("reward_id") val rewardId: Long? = null,
    @field:FieldKey("sequence_no") val sequenceNo: Int? = null,
    @field:FieldKey("title") val title: String? = null,
    @field:FieldKey("valid_days") val validDays: Int? = null
)
