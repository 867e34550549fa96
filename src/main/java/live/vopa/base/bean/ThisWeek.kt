/*
 * Holds a nullable RoomRankBean list and a nullable me entry, each null when omitted.
 */
package live.vopa.base.bean

data class ThisWeek(
    val data: List<RoomRankBean>? = null,
    val me: RoomRankBean? = null
)
