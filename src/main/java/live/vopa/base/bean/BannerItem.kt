package live.vopa.base.bean

/**
 * One banner of a room (RoomInfoResp.banner): where in the room it shows. RoomInfoResp picks
 * them by position.
 */
data class BannerItem(
    val position: Int = 0,
)
