package unnamed

import live.vopa.core.common.preferences.MicSeatPreferences

/** The app's shared preference groups, one instance each. */
object PreferenceHolder {
    @JvmField val preferences = MicSeatPreferences()
}
