/*
 * Sends an accept or reject answer for a received invitation through the lazily created pending
 * cache and returns the result.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationResultVo
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.network.model.ApiResponse

private suspend fun CpReceivedInvitationRepositoriesImpl.sendResponse(
    accepted: Boolean,
    invitation: CpReceivedInvitation,
): ApiResponse<CpInvitationResultVo> {
    // Only the invitation's id is sent, and the accepted flag picks the accept or the reject call.
    return if (accepted) {
        pendingCacheLazy.value.acceptInvitation(invitation.id)
    } else {
        pendingCacheLazy.value.rejectInvitation(invitation.id)
    }
}
