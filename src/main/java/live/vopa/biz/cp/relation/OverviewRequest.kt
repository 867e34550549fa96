/*
 * Suspend function object that requests the CP overview with a null argument and returns the
 * ApiResponse unchecked.
 */
package live.vopa.biz.cp.relation

import live.vopa.core.network.model.ApiResponse

internal class OverviewRequest(private val repository: CpOverviewRepositoryImpl) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = repository.api.value.getCpOverview(null)
}
