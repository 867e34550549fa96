/*
 * A room type entry with text and a selection flag, unselected by default.
 */
package live.vopa.base.bean

data class RoomTypeInfo(
    var text: String? = null,
    var type: Int = 0,
    var isSelect: Boolean = false
)
