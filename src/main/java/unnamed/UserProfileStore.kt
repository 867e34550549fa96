package unnamed

import com.google.gson.Gson
import live.vopa.base.bean.UserHomeResp

/**
 * Stored user profiles (log tag "UserProfileStore"), as JSON keyed by the user id without its
 * "user_" prefix, in the "VoPa_UserProfile" store. A blank id reads and writes nothing.
 */
object UserProfileStore {
    private const val TAG = "UserProfileStore"
    private val gson = Gson()

    private fun store() = KeyValueStore.of("VoPa_UserProfile")

    private fun key(userId: String?): String? = userId?.removePrefix("user_")?.takeUnless { it.isBlank() }

    @JvmStatic
    fun persistUserHome(home: UserHomeResp?) {
        val id = key(home?.userId) ?: return
        runCatching { store().putString(id, gson.toJson(home), true) }
            .onFailure { AppLog.debug(TAG, "save user profile failed: $it") }
    }

    @JvmStatic
    fun loadUserHome(userId: String): UserHomeResp? {
        val id = key(userId) ?: return null
        return runCatching {
            store().getString(id).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, UserHomeResp::class.java) }
        }.onFailure { AppLog.debug(TAG, "load user profile failed: $it") }.getOrNull()
    }

    @JvmStatic
    fun clear() {
        store().clear(true)
    }
}
