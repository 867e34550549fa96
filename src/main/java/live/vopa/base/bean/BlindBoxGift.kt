/*
 * Holds one gift record as a data class of nullable numbers and strings, with no behaviour of its
 * own.
 */
package live.vopa.base.bean

/**
 * Every property is a nullable var defaulting to null, so BlindBoxGift() builds an empty instance
 * to fill later; readers must null-check each field, and equals, hashCode and copy cover all
 * twenty-eight properties.
 */
data class BlindBoxGift(
    var broadcast_id: Int? = null,
    var cardiac: Int? = null,
    var category_id: Int? = null,
    var created_at: String? = null,
    var desc: String? = null,
    var frame_id: Int? = null,
    var get_method_desc: String? = null,
    var id: Int? = null,
    var is_delete: Int? = null,
    var is_show_in_wall: Int? = null,
    var module: Int? = null,
    var name: String? = null,
    var op_type: Int? = null,
    var picture: String? = null,
    var pk_score: Int? = null,
    var price: Int? = null,
    var prize_pool_group_id: Int? = null,
    var room_sys_type: String? = null,
    var size: Int? = null,
    var sold: Int? = null,
    var sort: Int? = null,
    var special: String? = null,
    var time: Int? = null,
    var type: Int? = null,
    var unit: String? = null,
    var updated_at: String? = null,
    var url: String? = null,
    var wall_status: String? = null
)
