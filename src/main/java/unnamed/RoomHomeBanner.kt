package unnamed

import live.vopa.biz.room.home.RoomHomeBannerFormat

/** One banner on the room home screen: the media url, how to show it, and where a tap leads. */
data class RoomHomeBanner(
    val url: String,
    val format: RoomHomeBannerFormat,
    val title: String?,
    val linkUrl: String?,
    val jumpType: Long,
)
