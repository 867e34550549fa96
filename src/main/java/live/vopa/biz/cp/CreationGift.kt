/*
 * Describes a gift by name, picture, price and target level, along with the rewards it carries.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

/**
 * Every property is nullable and defaults to null, so any field may be omitted.
 */
data class CreationGift(
    @field:FieldKey("gift_id") val giftID: Long? = null,
    @field:FieldKey("global_float_enabled") val globalFloatEnabled: Long? = null,
    val name: String? = null,
    val picture: String? = null,
    val price: Long? = null,
    val rewards: List<Reward>? = null,
    val special: String? = null,
    @field:FieldKey("target_level") val targetLevel: Long? = null
)
