/*
 * Checks RoomGiftAnimationQueue's play order and capacity by offering string entries and draining
 * them with poll. With prioritization on, entries from self play first, then higher priority, then
 * earlier triggeredAt, and ties keep arrival order. A full queue of 20 then drops its
 * lowest-ranked entry. With prioritizeGifts = false, order is plain arrival order and overflow
 * drops the oldest entry.
 */
package live.vopa.base.manager

import live.vopa.base.manager.RoomGiftAnimationQueue.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class RoomGiftAnimationQueueTest {

    /**
     * Polls until poll returns null, so the list is the whole play order and the queue ends empty.
     */
    private fun RoomGiftAnimationQueue<String>.drain(): List<String> =
        generateSequence { poll() }.toList()

    @Test
    fun ownGiftsPlayFirstThenByPriorityThenOldestFirst() {
        val queue = RoomGiftAnimationQueue<String>()
        queue.offer("normal-late", fromSelf = false, priority = Priority.NORMAL, triggeredAt = 20L)
        queue.offer("normal-early", fromSelf = false, priority = Priority.NORMAL, triggeredAt = 10L)
        queue.offer("create", fromSelf = false, priority = Priority.CREATE_CP, triggeredAt = 30L)
        queue.offer("super", fromSelf = false, priority = Priority.SUPER_CP, triggeredAt = 40L)
        queue.offer("mine", fromSelf = true, priority = Priority.NORMAL, triggeredAt = 50L)
        // Equal entries keep arrival order.
        queue.offer("normal-early-2", fromSelf = false, priority = Priority.NORMAL, triggeredAt = 10L)
        // removeAll takes an already queued entry out by predicate, so create never plays.
        queue.removeAll { it == "create" }
        assertEquals(
            listOf("mine", "super", "normal-early", "normal-early-2", "normal-late"),
            queue.drain(),
        )
        assertFalse(queue.isNotEmpty)
        assertNull(queue.poll())
    }

    @Test
    fun overflowDropsTheLowestRankedEntryEvenTheOneJustOffered() {
        val queue = RoomGiftAnimationQueue<String>()
        // Twenty NORMAL entries fill the queue. The next offer, late, ranks lowest because it is
        // newest at the same priority, so late itself is dropped and the count stays 20.
        repeat(20) { queue.offer("g$it", fromSelf = false, priority = Priority.NORMAL, triggeredAt = it.toLong()) }
        queue.offer("late", fromSelf = false, priority = Priority.NORMAL, triggeredAt = 99L)
        assertEquals(20, queue.pendingCount())
        // Offering super makes 21 entries, so g19 is dropped as the new lowest. Super then plays
        // first and g18 ends the order.
        queue.offer("super", fromSelf = false, priority = Priority.SUPER_CP, triggeredAt = 100L)
        val played = queue.drain()
        assertEquals(20, played.size)
        assertEquals("super", played.first())
        assertEquals("g18", played.last())
    }

    @Test
    fun withoutPrioritizationArrivalOrderHoldsAndOverflowDropsTheOldest() {
        val queue = RoomGiftAnimationQueue<String>(prioritizeGifts = false)
        queue.offer("g0", fromSelf = false, priority = Priority.NORMAL, triggeredAt = 0L)
        // 22 offers into 20 places drop g0 and then g1, the two oldest, whatever their priority.
        // Mine stays last even though fromSelf is true.
        repeat(20) { queue.offer("g${it + 1}", fromSelf = false, priority = Priority.SUPER_CP, triggeredAt = 0L) }
        queue.offer("mine", fromSelf = true, priority = Priority.SUPER_CP, triggeredAt = 0L)
        val played = queue.drain()
        assertEquals((2..20).map { "g$it" } + "mine", played)
    }
}
