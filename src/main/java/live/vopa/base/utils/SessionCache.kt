package live.vopa.base.utils

/** Two session-scoped cached values that AuthSession.clearUserData drops on logout. */
object SessionCache {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}
