package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpOwnRankVo
import live.vopa.biz.cp.CpRankEntryVo
import live.vopa.biz.cp.CpRankVo

/** One checked page of the CP ranking. */
data class CpRankPage(
    val period: CpRankPeriod,
    val periodId: String?,
    val region: Long?,
    val entries: List<CpRankEntryVo>,
    val ownRank: CpOwnRankVo?,
    val nextCursor: String?,
)

/**
 * The response must answer the request: same period, and the period id and region asked for
 * (a null one accepts any); a missing response fails; a next cursor must move past the requested cursor.
 */
fun CpRankVo?.toCpRankPage(
    expected: CpRankPeriod,
    expectedPeriodId: String?,
    expectedRegion: Int?,
    requestedCursor: String?,
): CpRankPage = with(checkNotNull(this)) {
    check(period == expected.key)
    check(expectedPeriodId == null || periodId == expectedPeriodId)
    check(expectedRegion == null || region == expectedRegion.toLong())
    nextCursor?.let { check((it.toLongOrNull() ?: 0L) > (requestedCursor?.toLongOrNull() ?: 0L)) }
    CpRankPage(expected, periodId, region, items.orEmpty(), myRank, nextCursor)
}
