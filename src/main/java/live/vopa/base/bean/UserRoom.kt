/*
 * Holds a room's fields, all nullable; id defaults to 0, the rest to null.
 */
package live.vopa.base.bean

data class UserRoom(
    var cover_picture: String? = null,
    var id: Int? = 0,
    var rank: String? = null,
    var room_code: String? = null,
    var room_name: String? = null
)
