package unnamed

/** Keeps the signed-in session; the login page reads the current one before preconnecting. */
interface SessionStore {
    fun currentSession(): Session

    /** One session: its access token (null when signed out). */
    class Session(val accessToken: String?)
}
