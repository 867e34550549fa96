/*
 * Pairs a nullable recommended-room list, which has no default and must be passed, with a count
 * and a redirect integer that both default to zero.
 */
package live.vopa.base.bean

data class RoomResultResp(
    var count: Int = 0,
    val list: List<RecommendRoomItemBean>?,
    val redirect: Int = 0,
)
