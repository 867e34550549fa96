/*
 * Loads a single invitation by its id through the lazily created pending cache.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationVo
import live.vopa.core.network.model.ApiResponse

private suspend fun CpReceivedInvitationRepositoriesImpl.fetchInvitation(invitationId: Long): ApiResponse<CpInvitationVo> {
    return pendingCacheLazy.value.getInvitation(invitationId)
}
