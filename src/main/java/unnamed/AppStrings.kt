package unnamed

import androidx.annotation.StringRes

/** The app's strings by resource id, in the app's current language. */
object AppStrings {
    fun get(@StringRes id: Int): String = ResUtils.getString(id)
}
