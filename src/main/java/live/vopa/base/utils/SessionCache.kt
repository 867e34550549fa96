package live.vopa.base.utils

/** Two per-session cached values that a logout drops (AuthSession.clearUserData). */
object SessionCache {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}
