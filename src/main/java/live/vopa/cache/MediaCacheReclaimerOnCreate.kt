/*
 * Sets the PAG disk cache limit once under the shared mutex. Unlike the upkeep path, exceptions
 * here propagate and leave the flag false.
 */
package live.vopa.cache

import kotlinx.coroutines.sync.withLock
import org.libpag.PAGDiskCache

/**
 * 首次设置 PAG 磁盘缓存上限：持有 [mutex]。
 */
class MediaCacheReclaimerOnCreate(private val reclaimer: MediaCacheReclaimer) {
    private val mutex = reclaimer.mutex
suspend operator fun invoke() {
        mutex.withLock {
            // 首次设置 PAG 磁盘缓存上限（16 MiB）
            if (!reclaimer.reclaimed) {
                PAGDiskCache.SetMaxDiskSize(16_777_216L)
                reclaimer.reclaimed = true
            }
        }
    }
}
