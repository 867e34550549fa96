package live.vopa.core.common.preferences

/** The app's dialog preference flags ("user" file), one shared instance. */
object AppPreferences {
    @JvmField val dialogPreferences = DialogPreferences()
}
