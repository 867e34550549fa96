/*
 * Fetches the CP configuration over the network and maps it to reward levels. Any failure while
 * validating or mapping is logged and rethrown.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.CpConfigVo
import live.vopa.core.network.repository.networkRequest
import unnamed.CpApi
import unnamed.LoadingPolicy
import unnamed.NetworkRequestOptions
import live.vopa.core.network.exception.NetworkErrorLog.logNetworkError
import unnamed.validateResponse
import unnamed.CpRewardLevel as CpLevelRewardsVO

internal class CpLevelRewardRepositoryImpl {
    private val serviceLazy = lazy { CpApi.create() }

    suspend fun loadLevelRewards(): List<CpLevelRewardsVO> {
        val response = networkRequest(NetworkRequestOptions(LoadingPolicy(2), 5)) {
            serviceLazy.value.getCpConfig()
        }
        // Only validation and mapping are inside the try, so a failure of the request itself
        // propagates without this log entry.
        return try {
            validateResponse(CpConfigVo::class, response)
            CpRewardMappingKt.toRewardLevels(response)
        } catch (throwable: Exception) {
            logNetworkError("响应数据转换失败", throwable)
            throw throwable
        }
    }
}
