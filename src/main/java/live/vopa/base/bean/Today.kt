/*
 * Nullable RoomRankBean list plus a nullable me entry, both defaulting to null.
 */
package live.vopa.base.bean

data class Today(
    val data: List<RoomRankBean>? = null,
    val me: RoomRankBean? = null
)
