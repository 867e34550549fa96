package live.vopa.base.bean

/**
 * One page of a room's visitor record (BaseApi.roomVisitList): the visitors and the paging
 * figures, shaped like the room's other paged lists (RoomSilentPageBean).
 */
data class RoomVisitorPageBean(
    val data: List<RoomVisitorBean>?,
    var meta: RoomSilentMetaBean? = null
)
