package unnamed

/** The signed-in user as the payment code names it. */
object UserInfo {
    /** The signed-in user's id, "" when signed out. */
    @JvmStatic
    fun currentUserId(): String = AuthSession.getUserIdString()
}
