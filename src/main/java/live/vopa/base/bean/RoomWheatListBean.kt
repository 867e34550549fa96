package live.vopa.base.bean

/**
 * A room's seat list (GET pit list, and the answer to switching the mic queue): the seat
 * snapshot plus the mic mode (wheat: 1 free, 2 queue), which may be absent.
 */
data class RoomWheatListBean(
    val wheat: Int? = null,
    override val seats: List<RoomUpWheatSeatBean>? = null,
    override val seatRevision: Long? = null,
) : RoomSeatSnapshot
