/*
 * Represents one ranking page for a period and region: its status, the entries in items, the
 * myRank entry and a nextCursor string, all nullable.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

data class CpRankVo(
    val period: String? = null,
    @field:FieldKey("period_id") val periodId: String? = null,
    val region: Long? = null,
    val status: String? = null,
    val items: List<CpRankEntryVo>? = null,
    @field:FieldKey("my_rank") val myRank: CpOwnRankVo? = null,
    @field:FieldKey("next_cursor") val nextCursor: String? = null,
)
