/*
 * Suspends the calling coroutine for the given number of milliseconds using kotlinx delay.
 */
package live.vopa.room.home.presentation

import kotlinx.coroutines.delay

internal suspend fun delayFor(delayMillis: Long): Unit =

    delay(timeMillis = delayMillis)
