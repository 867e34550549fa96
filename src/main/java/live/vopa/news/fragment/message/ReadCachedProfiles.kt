package live.vopa.news.fragment.message

import live.vopa.base.bean.UserHomeResp
import live.vopa.base.db.AppDatabase
import unnamed.AppLogger
import unnamed.JsonUtil

internal fun readCachedProfiles(userIds: List<String?>): List<UserHomeResp> {
    val cleanIds = userIds.mapNotNull { id ->
        id?.removePrefix("user_")?.takeIf { it.isNotBlank() }
    }
    // Blank or null ids alone mean no database query.
    if (cleanIds.isEmpty()) return emptyList()

    // A database failure is logged and yields an empty list, not an exception.
    val cachedEntries = try {
        AppDatabase.getInstance().profileDao().load(cleanIds)
    } catch (e: Throwable) {
        AppLogger.d("UserProfileStore", "批量读取用户资料失败：$e")
        null
    }.orEmpty()
    // A bad JSON entry is skipped while the others are kept, so the result may be shorter than the
    // ids.
    return cachedEntries.mapNotNull { entry ->
        try {
            JsonUtil.fromJson(UserHomeResp::class.java, entry.profileJson)
        } catch (error: Exception) {
            AppLogger.d("UserProfileStore", "解析用户资料失败：$error")
            null
        }
    }
}
