/*
 * Pairs an optional list of user results with an optional room result.
 */
package live.vopa.base.bean

data class SearchResp(
    var user_result: List<UserHomeResp>? = null,
    val room_result: RoomResultResp? = null,
)
