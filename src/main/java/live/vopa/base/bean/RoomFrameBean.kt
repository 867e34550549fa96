/*
 * Holds one room frame's name, product ID, picture and special value, each bound to a named field
 * key.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class RoomFrameBean(
    @field:FieldKey("name") val name: String? = null,
    @field:FieldKey("product_id") val productId: Long = 0,
    @field:FieldKey("picture") val picture: String? = null,
    @field:FieldKey("special") val special: String? = null
)
