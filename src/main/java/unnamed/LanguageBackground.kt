package unnamed

import android.text.TextUtils
import android.view.View
import java.util.Locale

/** Lays the view out in the reading direction of [language] (right to left for Arabic and the like). */
fun View.setLanguageBackground(language: String) {
    layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale(language))
}
