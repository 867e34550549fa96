/*
 * Waits ten seconds, then passes userId and key to IMManager.fetchRongYunKey.
 */
package live.vopa.news

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun fetchRongYunKeyLambda(userId: Long, key: String) {
    delay(TimeUnit.SECONDS.toMillis(10L))
    IMManager.INSTANCE.fetchRongYunKey(userId, key)
}
