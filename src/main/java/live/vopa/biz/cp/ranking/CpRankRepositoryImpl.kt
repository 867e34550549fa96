/*
 * Fetches one page of the CP ranking over the network and converts the response into a CpRankPage.
 * The API client is built lazily on the first call and reused afterwards.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo
import live.vopa.core.network.repository.networkRequest
import unnamed.CpApi
import unnamed.LoadingPolicy as RequestPolicy
import unnamed.NetworkRequestOptions
import unnamed.logResponse as checkResponse
import live.vopa.core.network.exception.NetworkErrorLog.logNetworkError

/**
 * CP 排行榜仓库实现.
 */
class CpRankRepositoryImpl {
    private val apiService: CpApi by lazy { CpApi.create() }

    suspend fun loadRank(
        period: CpRankPeriod,
        tabPeriodOverride: String?,
        cursor: Int?,
        regionName: String?,
        pageLimit: Int,
    ): CpRankPage {
        val vo =
            networkRequest(
                options = NetworkRequestOptions(RequestPolicy(2), 5),
            ) {
                // A null tab override or region is sent as an empty string, while the cursor stays
                // nullable.
                apiService.getCpRank(
                    period.key,
                    tabPeriodOverride ?: "",
                    cursor,
                    regionName ?: "",
                    pageLimit,
                )
            }

        // The response is checked before conversion. Failures in either step are logged and
        // rethrown. Errors thrown inside networkRequest itself never reach this handler.
        // toCpRankPage receives the original nullable arguments, not the empty-string substitutes.
        return try {
            checkResponse(CpRankVo::class, vo)
            vo.toCpRankPage(period, tabPeriodOverride, cursor, regionName)
        } catch (e: Exception) {
            logNetworkError("响应数据转换失败", e)
            throw e
        }
    }
}
