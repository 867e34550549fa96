package unnamed

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Lays a screen out in the direction of the user's chosen app language (right to left for Arabic
 * and the like), whatever the system locale is; without a chosen language the view keeps the
 * configuration's direction.
 */
object LanguageBinder {
    @JvmStatic
    fun bind(view: View, language: String?) {
        view.layoutDirection = if (language.isNullOrBlank()) {
            view.resources.configuration.layoutDirection
        } else {
            TextUtils.getLayoutDirectionFromLocale(Locale.forLanguageTag(language))
        }
    }
}
