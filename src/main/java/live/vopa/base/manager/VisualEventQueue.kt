package live.vopa.base.manager

import java.util.Deque

object VisualEventQueue {

    /**
     * Adds [item] to [queue] without letting it grow beyond [capacity].
     *
     * When [first] is true, elements are dropped from the tail and the item is added to the head.
     * When [first] is false, elements are dropped from the head and the item is added to the tail.
     */
    @JvmStatic
    fun <T : Any> enqueue(
        queue: Deque<T>,
        item: T,
        capacity: Int,
        first: Boolean
    ) {
        if (capacity > 0) {
            // A loop rather than one poll also trims a queue already over capacity. For example,
            // size 5 at capacity 3 drops three, and adding the item leaves 3.
            while (queue.size >= capacity) {
                if (first) {
                    queue.pollLast()
                } else {
                    queue.pollFirst()
                }
            }
            if (first) {
                queue.addFirst(item)
            } else {
                queue.addLast(item)
            }
        }  else {
            // A zero or negative capacity throws before the queue is touched.
            throw IllegalArgumentException("capacity must be positive")
        }
    }
}
