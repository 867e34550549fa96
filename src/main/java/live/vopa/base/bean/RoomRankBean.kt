/*
 * Holds one ranking entry with nullable fields: a raw and a formatted price sum, a user room, a
 * rank and an honor description.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class RoomRankBean(
    var total_price_sum: String? = null,
    @field:FieldKey("total_price_sum_format") var totalPriceSumFormat: String? = null,
    var user_room: UserRoom? = null,
    var rank: Long? = null,
    @field:FieldKey("honor_desc") var honorDesc: String? = null,
)
