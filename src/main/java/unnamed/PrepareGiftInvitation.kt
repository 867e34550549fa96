package unnamed

/** A prepared CP gift that opens the invitation page instead of being sent as a plain delivery. */
class PrepareGiftInvitation(val invitation: CpInvitation) : CpGiftEvent
