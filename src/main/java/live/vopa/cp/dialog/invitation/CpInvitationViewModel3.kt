/*
 * Each CpInvitationEvents.updates emission triggers a refresh that also reloads the gift config.
 */
package live.vopa.cp.dialog.invitation

import live.vopa.biz.cp.invitation.CpInvitationEvents

private suspend inline fun CpInvitationViewModel.collectGiftConfigChanges() {
    CpInvitationEvents.updates.collect {
        refresh(refreshGiftConfig = true)
    }
}
