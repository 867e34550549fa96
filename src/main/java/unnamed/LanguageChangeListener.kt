package unnamed

import com.hjq.language.OnLanguageListener
import java.util.Locale

/**
 * Hears locale changes from MultiLanguages. The chosen language is saved by whoever changes it
 * (App.onCreate, LanguagesActivity), so the changes are only logged here.
 */
class LanguageChangeListener : OnLanguageListener {

    override fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        AppLogger.d("MultiLanguages", "app locale changed: $oldLocale -> $newLocale")
    }

    override fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        AppLogger.d("MultiLanguages", "system locale changed: $oldLocale -> $newLocale")
    }
}
