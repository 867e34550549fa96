/*
 * Waits three seconds, then runs upkeep on the IO dispatcher without trimming. If cancelled during
 * the wait, no upkeep runs.
 */
package live.vopa.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MediaCacheReclaimerOnStart(private val reclaimer: MediaCacheReclaimer) {
    suspend operator fun invoke() {
        delay(3_000L)
        withContext(Dispatchers.IO) {
        MediaCacheReclaimerMaintainIfDue(reclaimer, forceSaved = false).invoke()
        }
    }
}
