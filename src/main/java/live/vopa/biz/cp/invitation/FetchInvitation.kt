package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationVo

private suspend fun CpReceivedInvitationRepositoriesImpl.fetchInvitation(invitationId: Long): CpInvitationVo {
    // Reading pendingCacheLazy.value creates the cache on its first use.
    return pendingCacheLazy.value.getInvitation(invitationId)
}
