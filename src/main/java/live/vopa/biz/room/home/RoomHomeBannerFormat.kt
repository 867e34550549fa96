package live.vopa.biz.room.home

/** How a room home banner's media is shown: a PAG animation or a plain image. */
enum class RoomHomeBannerFormat { PAG, IMAGE }
