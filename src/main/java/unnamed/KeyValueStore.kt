package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * A named persistent key-value store over SharedPreferences ("VoPa", "VoPa_Phone", ...). Writes
 * apply asynchronously unless `commit` is true.
 */
class KeyValueStore private constructor(@JvmField val prefs: SharedPreferences) {

    /** The app-wide "saveInfo" store, opened with the given SharedPreferences mode. */
    constructor(mode: Int) : this(Utils.getApp().getSharedPreferences("saveInfo", mode))

    private fun write(commit: Boolean, block: SharedPreferences.Editor.() -> Any?) {
        val editor = prefs.edit()
        editor.block()
        if (commit) editor.commit() else editor.apply()
    }

    @JvmOverloads fun put(key: String, value: String?, commit: Boolean = false) = write(commit) { putString(key, value) }
    @JvmOverloads fun put(key: String, value: Boolean, commit: Boolean = false) = write(commit) { putBoolean(key, value) }
    @JvmOverloads fun put(key: String, value: Int, commit: Boolean = false) = write(commit) { putInt(key, value) }
    @JvmOverloads fun putString(key: String, value: String?, commit: Boolean = false) = put(key, value, commit)
    fun commitString(key: String, value: String?) = put(key, value, true)
    @JvmOverloads fun putBoolean(key: String, value: Boolean, commit: Boolean = false) = put(key, value, commit)

    /** Note the order: value first, then key. */
    @JvmOverloads fun putInt(value: Int, key: String, commit: Boolean = false) = put(key, value, commit)

    @JvmOverloads fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default
    @JvmOverloads fun getInt(key: String, default: Int = -1): Int = prefs.getInt(key, default)
    @JvmOverloads fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    @JvmOverloads fun clear(commit: Boolean = false) = write(commit) { clear() }

    companion object {
        private val stores = HashMap<String, KeyValueStore>()

        /** The "saveInfo" store set up by the application, and its editor. */
        @JvmField var instance: KeyValueStore? = null
        @JvmField var editor: SharedPreferences.Editor? = null

        /** The store named [name], opened once per process. */
        @JvmStatic
        fun getInstance(name: String): KeyValueStore = synchronized(stores) {
            stores.getOrPut(name) { KeyValueStore(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE)) }
        }

        @JvmStatic fun of(name: String): KeyValueStore = getInstance(name)
        @JvmStatic fun get(name: String): KeyValueStore = getInstance(name)
        @JvmStatic fun getStore(name: String): KeyValueStore = getInstance(name)
    }
}
