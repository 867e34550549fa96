package unnamed

/** What [PushCounterStore] holds: the counter record of one room (tag) in one room session (taskId). */
class CounterEntry(
    @JvmField val tag: String,
    @JvmField val taskId: Long,
    @JvmField val record: GiftRecord,
)
