/*
 * Checks how SessionRequestThrottle spaces requests by their timestamps: ordinary and replacing
 * requests share one interval but are measured from different earlier acceptances, reset forgets
 * both, and the interval may be zero but not negative.
 */
package live.vopa.base.manager

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionRequestThrottleTest {

    @Test
    fun ordinaryRequestsWaitForAnyAcceptedOneReplacementsOnlyForReplacements() {
        val throttle = SessionRequestThrottle(1000L)
        assertTrue(throttle.tryAcquire(0L, replaceActive = false))
        // A replacement is spaced only against earlier replacements.
        assertTrue(throttle.tryAcquire(100L, replaceActive = true))
        // The accepted replacement at 100 also counts for ordinary requests.
        assertFalse(throttle.tryAcquire(1050L, replaceActive = false))
        assertTrue(throttle.tryAcquire(1100L, replaceActive = false))
        // This is 999 ms after the replacement at 100, so it is refused, although the ordinary
        // request at 1100 was accepted.
        assertFalse(throttle.tryAcquire(1099L, replaceActive = true))
        assertTrue(throttle.tryAcquire(1100L, replaceActive = true))
        // A rejected request does not move the window.
        assertFalse(throttle.tryAcquire(2099L, replaceActive = false))
        assertTrue(throttle.tryAcquire(2100L, replaceActive = false))
        throttle.reset()
        assertTrue(throttle.tryAcquire(2101L, replaceActive = false))
        assertTrue(throttle.tryAcquire(2102L, replaceActive = true))
    }

    @Test
    fun zeroIntervalNeverRejectsAndNegativeIsRefused() {
        val throttle = SessionRequestThrottle(0L)
        assertTrue(throttle.tryAcquire(5L, replaceActive = true))
        // With a zero interval the same timestamp is accepted again.
        assertTrue(throttle.tryAcquire(5L, replaceActive = true))
        assertTrue(throttle.tryAcquire(5L, replaceActive = false))
        try {
            SessionRequestThrottle(-1L)
            throw AssertionError("a negative interval was accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
