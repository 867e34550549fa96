/*
 * Describes one ranked pair: relation id, rank, decimal score, both user ids with their profiles,
 * and a duration kept as a string; every field is nullable and defaults to null.
 */
package live.vopa.biz.cp

import java.math.BigDecimal
import unnamed.FieldKey

data class CpRankEntryVo(
    @field:FieldKey("relation_id") val relationId: Long? = null,
    val rank: Long? = null,
    val score: BigDecimal? = null,
    @field:FieldKey("user_id_a") val firstUserId: Long? = null,
    @field:FieldKey("user_id_b") val secondUserId: Long? = null,
    @field:FieldKey("user_a") val first: CpRankUserVo? = null,
    @field:FieldKey("user_b") val second: CpRankUserVo? = null,
    @field:FieldKey("relationship_duration") val relationshipDuration: String? = null,
)
