package unnamed

/** The CP page's header: the viewer's own profile and the CP relationship (null while there is none). */
data class ChatPageState(
    @JvmField val selfName: UserProfile?,
    @JvmField val relationship: Relationship?,
)
