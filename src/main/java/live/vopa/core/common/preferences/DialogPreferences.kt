/*
 * Declares dialog settings as mutable properties, each delegated to PreferenceProperty with a
 * scope lambda, a stored key, a default and a SharedPreferences getter and Editor setter whose
 * value type matches that default.
 */
package live.vopa.core.common.preferences

import android.content.SharedPreferences
import live.vopa.core.common.preferences.PreferenceProperty as MixedStateHolder

// Values are kept in the "user" preferences file.
class DialogPreferences {
    var shownRankFirstTopDialogKeys by MixedStateHolder(
        getScope = { "user" },
        key = "shownRankFirstTopDialogKeys",
        default = null,
        getter = SharedPreferences::getStringSet,
        setter = SharedPreferences.Editor::putStringSet,
    )

    var clearScreenConfirmSkipped by MixedStateHolder(
        getScope = { "user" },
        key = "clearScreenConfirmSkipped",
        default = false,
        getter = SharedPreferences::getBoolean,
        setter = SharedPreferences.Editor::putBoolean,
    )

    /**
     * Like the rank dialog keys, this is a nullable string set; renaming the key string would
     * leave previously saved values under the old key, unread.
     */
    var customGiftPriceConfirmationSkippedUserIds by MixedStateHolder(
        getScope = { "user" },
        key = "customGiftPriceConfirmationSkippedUserIds",
        default = null,
        getter = SharedPreferences::getStringSet,
        setter = SharedPreferences.Editor::putStringSet,
    )
}
