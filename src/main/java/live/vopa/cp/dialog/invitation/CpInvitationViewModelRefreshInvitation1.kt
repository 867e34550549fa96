/*
 * Runs refreshInvitationSuspending inside coroutineScope, so the parallel gift load completes
 * before returning and is cancelled when the fetch or checks throw.
 */
package live.vopa.cp.dialog.invitation

import kotlinx.coroutines.coroutineScope
import live.vopa.biz.cp.CpReceivedInvitation

private suspend inline fun CpInvitationViewModel.refreshInvitationInner(
    refreshGiftConfig: Boolean,
    invitationId: Long,
    invitation: CpReceivedInvitation,
): Pair<CpReceivedInvitation, Boolean> {
    return coroutineScope {
        refreshInvitationSuspending(this, refreshGiftConfig, invitationId, invitation)
    }
}
