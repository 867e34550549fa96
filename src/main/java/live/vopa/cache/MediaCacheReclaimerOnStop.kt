/*
 * Frees Glide memory only if Glide already exists, then runs upkeep with trimming forced. The
 * 24-hour check still controls whether full cleanup runs.
 */
package live.vopa.cache

import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟后释放 Glide 内存，再在 IO 线程上强制维护媒体缓存。
 */
class MediaCacheReclaimerOnStop(private val reclaimer: MediaCacheReclaimer) {
    suspend operator fun invoke() {
        // If cancelled during this wait, both steps are skipped.
        delay(5_000L)
        // 仅在 Glide 已初始化时释放，避免为此触发初始化
        val initialized = Glide.isInitialized()
        if (initialized) {
            Glide.get(reclaimer.appContext).clearMemory()
        }
        withContext(Dispatchers.IO) {
            MediaCacheReclaimerMaintainIfDue(reclaimer, forceSaved = true).invoke()
        }
    }
}
