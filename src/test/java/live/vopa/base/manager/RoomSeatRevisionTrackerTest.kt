/*
 * Feeds one RoomSeatRevisionTracker a run of seat revisions after startSession and checks the
 * decision each one gets, then which revision counts as the current snapshot before and after
 * clear.
 */
package live.vopa.base.manager

import live.vopa.base.manager.RoomSeatRevisionTracker.Decision
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomSeatRevisionTrackerTest {

    @Test
    fun seatUpdatesApplyOnlyWhenTheRevisionMovesOn() {
        val tracker = RoomSeatRevisionTracker()
        tracker.startSession()
        assertEquals(Decision.APPLY_LEGACY, tracker.accept(null))
        assertEquals(Decision.APPLY, tracker.accept(5L))
        assertEquals(Decision.IGNORE, tracker.accept(5L))
        assertEquals(Decision.IGNORE, tracker.accept(4L))
        assertEquals(Decision.APPLY, tracker.accept(6L))
        // A null revision after numbered ones gets RECOVER, not APPLY_LEGACY as it did at the
        // start of the session.
        assertEquals(Decision.RECOVER, tracker.accept(null))
        assertTrue(tracker.matchesCurrentSnapshot(6L))
        assertFalse(tracker.matchesCurrentSnapshot(5L))
        tracker.clear()
        // After clear, even a null revision no longer matches.
        assertFalse(tracker.matchesCurrentSnapshot(null))
    }
}
