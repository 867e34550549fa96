package unnamed

import live.vopa.biz.cp.CpInvitationUser

/** Whose page a CP relation result leads to from the room owner's card. */
sealed interface ProfileTarget

/** The profile of this CP invitation user: its id opens the profile page. */
data class UserProfileTarget(val user: CpInvitationUser) : ProfileTarget
