/*
 * Runs media cache upkeep while holding the reclaimer's shared mutex. It first sets the PAG disk
 * cache limit once, then trims two caches if asked, then runs cleanup only when 24 hours have
 * passed since the stored "last_run" time. IO and security failures are logged and dropped, while
 * cancellation is rethrown.
 */
package live.vopa.cache

import kotlinx.coroutines.sync.withLock
import org.libpag.PAGDiskCache
import unnamed.AnimationCacheUtils
import unnamed.LazyHolder
import unnamed.LogUtils
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * 媒体缓存维护：全程持有 [mutex]。
 */
class MediaCacheReclaimerMaintainIfDue(private val reclaimer: MediaCacheReclaimer,
    private val forceSaved: Boolean,
) {
    /**
     * This is the reclaimer's own lock, shared with the create step, so the reclaimed flag is only
     * read and written while it is held.
     */
    private val mutex = reclaimer.mutex
suspend operator fun invoke() {
        mutex.withLock {
            // 首次设置 PAG 磁盘缓存上限（16 MiB）
            if (!reclaimer.reclaimed) {
                try {
                    PAGDiskCache.SetMaxDiskSize(16_777_216L)
                    // The flag is set only after SetMaxDiskSize returns, so a failure leaves it
                    // false and the next call tries again.
                    reclaimer.reclaimed = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: IOException) {
                    LogUtils.log(5, "MediaCacheReclaimer", "媒体缓存维护失败: ${e.javaClass.simpleName}")
                    // Returning from the locked block skips trimming and upkeep for this call.
                    return
                } catch (e: SecurityException) {
                    LogUtils.log(5, "MediaCacheReclaimer", "媒体缓存目录不可访问: ${e.javaClass.simpleName}")
                    return
                }
            }

            // 按需先 trim，再判断 24 小时周期
            try {
                // Trimming runs even when the 24-hour check below returns early.
                if (forceSaved) {
                    AnimationCacheUtils.cacheStore.value.trim()
                    LazyHolder.lazyValue.value.trim()
                }
                val now = System.currentTimeMillis()
                // With the default 0, a first run always gets past the check: now minus 0 is far
                // above 86,400,000 ms.
                val last = reclaimer.lazyValue.value.getLong("last_run", 0L)
                // 时钟回拨（now < last）时照常维护
                if (now >= last && now - last < 86_400_000L) return

                val needs = MediaCacheReclaimer.needsReclaim(reclaimer)
                AnimationCacheUtils.cleanCache(needs)
                LazyHolder.lazyValue.value.maintain(needs)
                // The time is stored only after both cleanups succeed, so a thrown exception
                // leaves it unchanged and the next call retries.
                reclaimer.lazyValue.value.edit().putLong("last_run", now).apply()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                LogUtils.log(5, "MediaCacheReclaimer", "媒体缓存维护失败: ${e.javaClass.simpleName}")
            } catch (e: SecurityException) {
                LogUtils.log(5, "MediaCacheReclaimer", "媒体缓存目录不可访问: ${e.javaClass.simpleName}")
            }
        }
    }
}
