/*
 * Carries the myRank entry of CpRankVo: relation id, rank and a decimal score, each nullable.
 */
package live.vopa.biz.cp

import java.math.BigDecimal
import unnamed.FieldKey

data class CpOwnRankVo(
    @field:FieldKey("relation_id") val relationId: Long? = null,
    val rank: Long? = null,
    val score: BigDecimal? = null,
)
