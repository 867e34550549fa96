/*
 * Groups ranking entries: a main list, a top list, a single my entry and a total price-sum status,
 * each nullable.
 */
package live.vopa.index.rank.bean

import unnamed.FieldKey

data class RankingResponse(
    val lists: List<RankingUserItem>? = null,
    val my: RankingUserItem? = null,
    @field:FieldKey("top_list") val topList: List<RankingUserItem>? = null,
    @field:FieldKey("total_price_sum_status") val totalPriceSumStatus: Long? = null,
)
