package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo
import live.vopa.core.network.repository.networkRequest
import unnamed.CpApi
import unnamed.NetworkActivity
import unnamed.NetworkRequestOptions
import unnamed.ProviderFactory
import unnamed.checkResponse
import unnamed.logNetworkError

/**
 * CP 排行榜仓库实现.
 */
class CpRankRepositoryImpl {
    /**
     * Built on first load, not when the repository is constructed.
     */
    private val apiService: CpApi by lazy { ProviderFactory.create(CpApi::class.java) }

    suspend fun loadRank(
        period: CpRankPeriod,
        tabPeriodOverride: String?,
        cursor: Int?,
        regionName: String?,
        pageLimit: Int,
    ): CpRankPage {
        val vo =
            networkRequest(
                options = NetworkRequestOptions(activity = NetworkActivity.login),
            ) {
                apiService.getRank(
                    CpRankRequest(
                        regionName = regionName ?: "",
                        tabPeriod = tabPeriodOverride ?: period.key,
                        cursor = cursor,
                        pageLimit = pageLimit,
                    ),
                )
            }

        // Failed checks and mappings are logged, then rethrown so the caller still sees the error.
        return try {
            checkResponse(CpRankVo::class, vo)
            // Mapping gets the caller's original arguments, not the values sent in the request.
            vo.toCpRankPage(period, tabPeriodOverride, cursor, regionName)
        } catch (e: Exception) {
            logNetworkError("响应数据转换失败", e)
            throw e
        }
    }
}
