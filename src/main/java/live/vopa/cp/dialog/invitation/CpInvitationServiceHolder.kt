package live.vopa.cp.dialog.invitation

import live.vopa.biz.cp.invitation.CpInvitationRepository

/** The invitation repository the CP invitation dialog loads its gift cards through. */
class CpInvitationServiceHolder(val service: CpInvitationRepository)
