/*
 * Holds mic seat settings as properties, each delegated to PreferenceProperty with a channel
 * scope, a key, a default and a typed getter and setter pair.
 */
package live.vopa.core.common.preferences

import android.content.SharedPreferences
import live.vopa.core.common.preferences.PreferenceProperty as MixedStateHolder

// Values are kept in the "channel" preferences file.
class MicSeatPreferences {
    var skipMicSeatChangeConfirm by MixedStateHolder(
        getScope = { "channel" },
        key = "skipMicSeatChangeConfirm",
        default = false,
        getter = SharedPreferences::getBoolean,
        setter = SharedPreferences.Editor::putBoolean,
    )

    /**
     * Read and written as an Int through getInt and putInt, so the default of 0 keeps the property
     * typed as Int.
     */
    var diamondCounterCustomMinutes by MixedStateHolder(
        getScope = { "channel" },
        key = "diamondCounterCustomMinutes",
        default = 0,
        getter = SharedPreferences::getInt,
        setter = SharedPreferences.Editor::putInt,
    )
}
