/*
 * Loads the profiles of several users with one call to the lazily created profile cache.
 */
package live.vopa.biz.cp.invitation

import live.vopa.base.bean.UserHomeResp
import live.vopa.core.network.model.ApiResponse

private suspend fun CpReceivedInvitationRepositoriesImpl.fetchProfiles(userIds: List<String>): ApiResponse<List<UserHomeResp>> {
    // The ids are sent as one comma-joined string, so ["1","2"] becomes "1,2".
    return profileCacheLazy.value.getNewsUserInfos(userIds.joinToString(","))
}
