package live.vopa.base.bean

/**
 * Every field is nullable, so callers must handle absent room info, lists and paging values.
 */
data class MyRoomResp(
    val my_room_info: RecommendRoomItemBean?,
    val recent: List<RecommendRoomItemBean>?,
    val following: List<RecommendRoomItemBean>?,
    val favorite: List<RecommendRoomItemBean>?,
    val page: Int?,
    val page_size: Int?
)
