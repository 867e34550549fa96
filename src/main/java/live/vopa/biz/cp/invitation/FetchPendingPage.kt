package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationPage
import live.vopa.biz.cp.CpInvitationVo

private suspend fun CpReceivedInvitationRepositoriesImpl.fetchPendingPage(
    outgoing: Boolean,
    cursor: String,
): CpInvitationPage<CpInvitationVo> {
    // Status is always PENDING with 20 per page, and outgoing picks the direction string.
    return pendingCacheLazy.value.getInvitations(
        direction = if (outgoing) "outgoing" else "incoming",
        status = "PENDING",
        cursor = cursor,
        pageSize = 20,
    )
}
