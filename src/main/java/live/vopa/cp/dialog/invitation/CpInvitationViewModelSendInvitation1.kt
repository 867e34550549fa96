/*
 * Sends the invitation through the creation gift sender when a scene and a creation session exist,
 * or otherwise through the service. A rejection clears submission_started, may emit the quota
 * action, and is rethrown.
 */
package live.vopa.cp.dialog.invitation

import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.invitation.CpInvitationRejectedException
import unnamed.DismissAction
import unnamed.InviteQuotaExceededAction

private suspend inline fun CpInvitationViewModel.sendInvitationInner(
    displayId: String,
    gift: CpCreationGift,
) {
    try {
        if (sceneId != null && creationSession != null) {
            // displayId must parse as a Long, or toLong throws outside the rejection handler.
            creationGiftSender.value.send(sceneId, displayId.toLong(), gift, inviteSource) {
                emitCompletionAction(DismissAction)
            }
        } else {
            savedStateHandle.set("submission_started", true)
            serviceHolder.service.sendInvitation(displayId, gift.id, sceneId)
        }
    } catch (rejected: CpInvitationRejectedException) {
        savedStateHandle.set("submission_started", false)
        if (rejected.shouldNotify) {
            emitCompletionAction(InviteQuotaExceededAction)
        }
        throw rejected
    }
}
