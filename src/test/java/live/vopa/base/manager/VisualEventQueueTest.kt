/*
 * Checks the capacity rule of VisualEventQueue.enqueue on a plain ArrayDeque: the new item goes in
 * at the head or the tail, the queue is cut back from the opposite end, and a capacity of 0 throws
 * without touching the queue.
 */
package live.vopa.base.manager

import java.util.ArrayDeque
import org.junit.Assert.assertEquals
import org.junit.Test

class VisualEventQueueTest {

    @Test
    fun headInsertsDropFromTheTailAndTailInsertsFromTheHead() {
        val front = ArrayDeque(listOf(1, 2, 3))
        VisualEventQueue.enqueue(front, 0, 3, first = true)
        assertEquals(listOf(0, 1, 2), front.toList())

        val back = ArrayDeque(listOf(1, 2, 3))
        VisualEventQueue.enqueue(back, 4, 3, first = false)
        assertEquals(listOf(2, 3, 4), back.toList())
    }

    @Test
    fun aQueueAlreadyOverCapacityIsTrimmedAndNonPositiveCapacityLeavesItUntouched() {
        val queue = ArrayDeque(listOf(1, 2, 3, 4, 5))
        // Five items with capacity 3: adding 6 at the tail drops 1, 2 and 3 from the head.
        VisualEventQueue.enqueue(queue, 6, 3, first = false)
        assertEquals(listOf(4, 5, 6), queue.toList())
        try {
            VisualEventQueue.enqueue(queue, 7, 0, first = false)
            throw AssertionError("capacity 0 was accepted")
        } catch (expected: IllegalArgumentException) {
        }
        assertEquals(listOf(4, 5, 6), queue.toList())
    }
}
