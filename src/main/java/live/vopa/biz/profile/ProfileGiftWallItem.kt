/*
 * One gift entry on a profile gift wall, with every field nullable and defaulted to null; FieldKey
 * pairs four properties with the snake_case keys it names.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

data class ProfileGiftWallItem(
    @FieldKey("get_method_desc") val getMethodDesc: String? = null,
    val id: Long? = null,
    @FieldKey("is_show") val isShow: Long? = null,
    val name: String? = null,
    val number: Long? = null,
    val picture: String? = null,
    val price: Long? = null,
    val sort: Long? = null,
    val special: String? = null,
    @FieldKey("wall_status") val wallStatus: String? = null,
)
