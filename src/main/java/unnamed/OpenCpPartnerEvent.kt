package unnamed

/** Asks the room owner card to open the profile of the shown user's CP partner, [partnerUserId]. */
data class OpenCpPartnerEvent(@JvmField val partnerUserId: String)
