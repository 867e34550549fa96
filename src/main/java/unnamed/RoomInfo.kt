package unnamed

/**
 * One room as the room management screen shows it, built from a RoomInfoBean. cover is null when
 * the room has none; each ForbidInfo says whether that field is currently under review or banned.
 */
data class RoomInfo(
    @JvmField val roomId: String,
    @JvmField val roomName: String,
    @JvmField val cover: String?,
    @JvmField val playingText: String,
    @JvmField val hasPassword: Boolean,
    @JvmField val visibleInList: Boolean,
    @JvmField val coverForbid: ForbidInfo,
    @JvmField val nameForbid: ForbidInfo,
    @JvmField val playingForbid: ForbidInfo,
)

/** Review status of one editable room field and the time its ban ends. */
data class ForbidInfo(@JvmField val status: Int, @JvmField val expireAt: Int)
