package unnamed

import live.vopa.biz.cp.CpInvitationUser

/** Asks the room owner card to open the CP invitation for [user], the single user it shows. */
data class InviteCpEvent(@JvmField val user: CpInvitationUser)
