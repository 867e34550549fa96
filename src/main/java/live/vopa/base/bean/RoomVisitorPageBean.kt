package live.vopa.base.bean

/**
 * One page of a room's recent visitors (/api/room/visitorList), shaped as the other paged room
 * lists: the visitors in data, the paging in meta.
 */
data class RoomVisitorPageBean(
    val data: List<RoomVisitorBean>?,
    var meta: MetaPage? = null
)
