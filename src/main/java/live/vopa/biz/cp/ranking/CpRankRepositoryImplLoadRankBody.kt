/*
 * Extension on CpRankRepositoryImpl that rejects bad ranking query arguments with
 * IllegalArgumentException before any call reaches apiService.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo

// Validates the query arguments, then requests the ranking page from the API.
internal suspend fun CpRankRepositoryImpl.loadRankBody(
    limit: Int,
    offset: Int?,
    period: String?,
    rankType: CpRankPeriod,
    region: String?,
): CpRankVo? {
    // limit must be 1 to 100 inclusive; offset, when given, must be at least 1.
    require(limit in 1..100)
    require(offset == null || offset > 0)
    if (period != null) {
        // A period is refused for CpRankPeriod.ALL or when blank.
        if (rankType == CpRankPeriod.ALL || period.isBlank()) {
            require(false)
        }
    }
    if (region != null) {
        // region must parse as a non-negative Long: "12" passes, "-3" fails.
        val number = region.toLongOrNull()
        if (number == null || number < 0) {
            require(false)
        }
    }
    return apiService.value.getCpRank(
        rankType.apiValue,
        period,
        offset,
        region,
        limit,
    )
}
