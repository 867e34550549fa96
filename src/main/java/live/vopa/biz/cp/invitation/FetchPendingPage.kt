/*
 * Requests one page of pending invitations, either sent or received, from the lazily created
 * pending cache.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationPage
import live.vopa.biz.cp.CpInvitationVo
import live.vopa.core.network.model.ApiResponse

private suspend fun CpReceivedInvitationRepositoriesImpl.fetchPendingPage(
    outgoing: Boolean,
    cursor: String,
): ApiResponse<CpInvitationPage> {
    // When outgoing is true the direction is "outgoing", otherwise "incoming"; each request asks
    // for up to 20 items from the cursor.
    return pendingCacheLazy.value.getInvitations(
        direction = if (outgoing) "outgoing" else "incoming",
        state = "PENDING",
        cursor = cursor,
        limit = 20,
    )
}
