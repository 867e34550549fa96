package unnamed

/**
 * The partner a CP introduction click leads to: [profile] is the partner shown (the viewer when
 * there is none yet), [home] the user id whose CP home the click opens (0 for the viewer's own CP
 * entry, which offers to create a CP).
 */
data class PendingPartner(val profile: UserProfile, val home: Long)
