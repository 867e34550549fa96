package unnamed

import com.google.gson.Gson
import live.vopa.base.bean.AuthLoginResponseData

/**
 * The stored login session (log tag "UserCacheStore"): the login response as JSON in the
 * "VoPa_Session" store, so a restart finds the user logged in. Failures are logged and swallowed.
 */
object UserCacheStore {
    private const val TAG = "UserCacheStore"
    private const val KEY = "login_data"
    private val gson = Gson()

    private fun store() = KeyValueStore.of("VoPa_Session")

    @JvmStatic
    fun persistLoginData(data: AuthLoginResponseData) {
        runCatching { store().putString(KEY, gson.toJson(data), true) }
            .onFailure { AppLog.debug(TAG, "save login data failed: $it") }
    }

    @JvmStatic
    fun loadLoginData(): AuthLoginResponseData? = runCatching {
        store().getString(KEY).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, AuthLoginResponseData::class.java) }
    }.onFailure { AppLog.debug(TAG, "load login data failed: $it") }.getOrNull()

    @JvmStatic
    fun clearLoginData() {
        runCatching { store().clear(true) }.onFailure { AppLog.debug(TAG, "clear login data failed: $it") }
    }
}
