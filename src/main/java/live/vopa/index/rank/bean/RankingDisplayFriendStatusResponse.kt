/*
 * Carries a ranking display-friend status: rank type, guide and availability flags, replacement
 * cost, rank and a message, all nullable.
 */
package live.vopa.index.rank.bean

import unnamed.FieldKey

/**
 * Flag and count fields are Int here, while replaceCoin and rank are Long.
 */
data class RankingDisplayFriendStatusResponse(
    @field:FieldKey("rank_type") val rankType: String? = null,
    @field:FieldKey("first_guide") val firstGuide: Int? = null,
    @field:FieldKey("free_available") val freeAvailable: Int? = null,
    @field:FieldKey("paid_replace") val paidReplace: Int? = null,
    @field:FieldKey("replace_coin") val replaceCoin: Long? = null,
    val type: Int? = null,
    val rank: Long? = null,
    val eligible: Int? = null,
    val configured: Int? = null,
    val message: String? = null,
)
