/*
 * Pairs an optional RoomRankBean list with an optional me entry, both defaulting to null.
 */
package live.vopa.base.bean

data class ThisMonth(
    val data: List<RoomRankBean>? = null,
    val me: RoomRankBean? = null
)
