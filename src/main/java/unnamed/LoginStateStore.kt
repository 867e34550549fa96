package unnamed

import live.vopa.base.bean.AuthLoginResponseData

/**
 * The stored copy of the login response (token and user info), so a session survives a restart.
 * Kept as JSON in its own key-value store; AuthSession reads it under the name AppUtils3.
 */
object LoginStateStore {
    private const val KEY = "login_data"

    private fun store(): KeyValueStore = KeyValueStore.of("VoPa_Login")

    @JvmStatic
    fun persistLoginData(data: AuthLoginResponseData) {
        store().putString(KEY, GsonUtils.toJson(data), true)
    }

    /** Null when nothing is stored or the stored JSON no longer parses (logged). */
    @JvmStatic
    fun loadLoginData(): AuthLoginResponseData? {
        val json = store().getString(KEY).takeIf { it.isNotEmpty() } ?: return null
        return try {
            GsonUtils.fromJson(AuthLoginResponseData::class.java, json)
        } catch (e: Exception) {
            AppLogger.d("UserCacheStore", "解析 AuthLoginResponseData 失败：$e")
            null
        }
    }

    @JvmStatic
    fun clearLoginData() {
        store().clear(true)
    }
}
