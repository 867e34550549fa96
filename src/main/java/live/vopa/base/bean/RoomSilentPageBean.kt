/*
 * One page of room user records plus its paging data; either may be null.
 */
package live.vopa.base.bean

data class RoomSilentPageBean(
    val data: List<RoomSilentBean>?,
    var meta: RoomSilentMetaBean? = null
)
