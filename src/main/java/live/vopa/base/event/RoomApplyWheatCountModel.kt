/*
 * Reports a room id, a count and a list of user ids, each nullable.
 */
package live.vopa.base.event

data class RoomApplyWheatCountModel(
    val room_id: String?,
    val count: Int?,
    val user_ids: List<String>?
)
