package live.vopa.news.fragment.message

import live.vopa.base.bean.UserHomeResp
import live.vopa.base.db.AppDatabase
import unnamed.AppLogger
import unnamed.JsonUtil
import unnamed.ProfileCacheEntry

internal suspend fun cacheConversationProfiles(userProfiles: List<UserHomeResp>) {
    // The "user_" prefix is stripped for the cache key. A null id, or one that is blank after
    // stripping (e.g. "user_"), is dropped.
    val cache: List<ProfileCacheEntry> = userProfiles.mapNotNull { profile ->
        val userId = profile.userId?.removePrefix("user_")?.takeIf { it.isNotBlank() }
            ?: return@mapNotNull null
        ProfileCacheEntry(
            userId = userId,
            profileJson = JsonUtil.toJson(profile),
            updatedAt = System.currentTimeMillis()
        )
    }
    // Nothing to save, so the database is never touched.
    if (cache.isEmpty()) return

    // 存储该对象到缓存
    try {
        AppDatabase.getInstance().profileDao().save(*cache.toTypedArray())
    } catch (error: Throwable) {
        AppLogger.d("UserProfileStore", "批量保存用户资料失败：$error")
    }
}
