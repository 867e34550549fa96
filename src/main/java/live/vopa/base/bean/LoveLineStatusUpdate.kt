/*
 * room_id must be passed but may be null; seats defaults to null when left out.
 */
package live.vopa.base.bean

data class LoveLineStatusUpdate(
    val room_id: String?,
    var seats: List<RoomUpWheatSeatBean>? = null
)
