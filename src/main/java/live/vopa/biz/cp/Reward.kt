/*
 * One entry in a gift's reward list, holding display text and images, product and reward
 * identifiers, role, type, source level and validity in days.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

/**
 * All ten properties are nullable with null defaults, so a call with no arguments is valid.
 */
data class Reward(
    val description: String? = null,
    @field:FieldKey("detail_image") val detailImage: String? = null,
    val icon: String? = null,
    val name: String? = null,
    @field:FieldKey("product_id") val productID: Long? = null,
    @field:FieldKey("reward_key") val rewardKey: String? = null,
    val role: String? = null,
    @field:FieldKey("source_level") val sourceLevel: Long? = null,
    val type: String? = null,
    @field:FieldKey("valid_days") val validDays: Long? = null
)
