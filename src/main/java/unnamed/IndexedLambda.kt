package unnamed

import live.vopa.base.bean.RoomUpWheatSeatBean

/**
 * A function object whose [kind] picks what it does with its captured [first] and [second].
 * Kind 9 ([PushCounterStore.refreshEntry]): folds the seats' diamond counters (second, a list of
 * seat beans) into a [GiftRecord], when first (a counter task id) is null or the record's task.
 */
class IndexedLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> {
            val taskId = first as Long?
            var record = value as GiftRecord
            if (taskId == null || record.taskId == taskId) {
                @Suppress("UNCHECKED_CAST")
                for (seat in second as List<RoomUpWheatSeatBean?>) {
                    // Seats without a user ("0" or blank) or without a counter change nothing.
                    val userId = seat?.user_id?.takeUnless { it.isBlank() || it == "0" } ?: continue
                    val diamonds = seat.diamond_counter ?: continue
                    // The first counter seen decides whether counting is on; a negative one turns it off.
                    if (record.enabled == null) record = record.copy(enabled = diamonds >= 0L)
                    // Counters only grow: a smaller seat value than the stored one is ignored.
                    if (record.enabled == true && diamonds > (record.userDiamonds[userId] ?: 0L)) {
                        record = record.copy(userDiamonds = record.userDiamonds + (userId to diamonds))
                    }
                }
            }
            record
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
