package live.vopa.core.common.preferences

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's SharedPreferences file named by [getScope] under [key]; reads give
 * [default] until a value is saved. The file is looked up on every access, so a scope that
 * depends on the signed-in user follows that user.
 */
class PreferenceProperty<T>(
    private val getScope: () -> String,
    private val key: String,
    private val default: T,
    private val getter: SharedPreferences.(String, T) -> T,
    private val setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) : ReadWriteProperty<Any?, T> {
    private fun prefs(): SharedPreferences = Utils.getApp().getSharedPreferences(getScope(), Context.MODE_PRIVATE)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = prefs().getter(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs().edit().setter(key, value).apply()
    }
}
