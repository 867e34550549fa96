/*
 * Pairs a mutable string room id with an integer room type that defaults to 0.
 */
package live.vopa.base.bean

data class CreateRoomResp(
    var room_id: String? = null,
    val room_type: Int = 0
)
