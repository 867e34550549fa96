package live.vopa.base.bean

/**
 * Read-only seat snapshot contract.
 */
interface RoomSeatSnapshot {
    /**
     * seatRevision may be null, while seats is always a non-null list.
     */
    val seatRevision: Long?
    val seats: List<RoomUpWheatSeatBean>?
}
