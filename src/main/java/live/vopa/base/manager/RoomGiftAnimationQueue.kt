/*
 * A buffer of gift animations waiting to play, capped at 20 entries and not synchronized. With
 * prioritizeGifts it keeps entries sorted by the companion comparator and drops the lowest-ranked
 * overflow. Otherwise it works first in, first out and drops the oldest entry when full. poll and
 * pollEntry always take from the front.
 */
package live.vopa.base.manager

class RoomGiftAnimationQueue<T : Any>(
    private val prioritizeGifts: Boolean = true,
) {

    enum class Priority {
        SUPER_CP,
        CREATE_CP,
        NORMAL,
    }

    data class Entry<T : Any>(
        val item: T,
        val fromSelf: Boolean,
        val priority: Priority,
        val triggeredAt: Long,
    )

    /**
     * The capacity is one above the cap because an insert can briefly exceed the cap before
     * trimming.
     */
    private val pending = ArrayList<Entry<T>>(MAX_PENDING_ANIMATIONS + 1)

    val isNotEmpty: Boolean
        get() = pending.isNotEmpty()

    fun clear() {
        pending.clear()
    }

    fun removeAll(predicate: (T) -> Boolean) {
        pending.removeAll { predicate(it.item) }
    }

    fun offer(item: T, fromSelf: Boolean, priority: Priority, triggeredAt: Long) {
        val entry = Entry(
            item = item,
            fromSelf = fromSelf,
            priority = priority,
            triggeredAt = triggeredAt,
        )
        if (prioritizeGifts) {
            // The new entry goes before the first entry that ranks after it, so entries that
            // compare equal keep their arrival order.
            val insertIndex = pending.indexOfFirst { candidate ->
                comparator.compare(entry, candidate) < 0
            }
            pending.add(if (insertIndex < 0) pending.size else insertIndex, entry)
            if (pending.size > MAX_PENDING_ANIMATIONS) {
                // The tail holds the lowest-ranked entry, which may be the one just added.
                pending.removeAt(pending.lastIndex)
            }
            return
        }

        pending.add(entry)
        if (pending.size > MAX_PENDING_ANIMATIONS) {
            // Without priority ordering, the oldest entry is dropped instead.
            pending.removeAt(0)
        }
    }

    fun poll(): T? = pollEntry()?.item

    internal fun pollEntry(): Entry<T>? {
        if (pending.isEmpty()) return null
        return pending.removeAt(0)
    }

    internal fun pendingCount(): Int = pending.size

    companion object {
        // Own gifts first, then by priority, then oldest first.
        private val comparator = Comparator<Entry<*>> { first, second ->
            when {
                // A negative result means first plays earlier. Enum order puts SUPER_CP before
                // CREATE_CP, and CREATE_CP before NORMAL.
                first.fromSelf != second.fromSelf -> if (first.fromSelf) -1 else 1
                first.priority != second.priority -> first.priority.compareTo(second.priority)
                else -> first.triggeredAt.compareTo(second.triggeredAt)
            }
        }

        @JvmStatic
        fun compareEntries(first: Entry<*>, second: Entry<*>): Int = comparator.compare(first, second)

        private const val MAX_PENDING_ANIMATIONS = 20
    }
}
