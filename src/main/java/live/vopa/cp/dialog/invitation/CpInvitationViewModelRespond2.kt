/*
 * Sends the accept or reject decision to invitationRepository and returns its result.
 */
package live.vopa.cp.dialog.invitation

import live.vopa.biz.cp.CpReceivedInvitation

internal suspend inline fun CpInvitationViewModel.respondInvitation(
    invitation: CpReceivedInvitation,
    accepted: Boolean,
) = invitationRepository.respond(invitation, accepted)
