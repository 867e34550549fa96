package unnamed

/**
 * What the room home screen shows of the joined room, read from RoomManager and RoomMusicManager
 * by RoomHomeRepository. hasRoom is false for an ended session or another room's data; the
 * online avatars and specials hold at most the first three users.
 */
data class RoomSnapshot @JvmOverloads constructor(
    val hasRoom: Boolean = false,
    val roomName: String = "",
    /** The room's number as its users know it (room_code, else its id). */
    val roomCode: String = "",
    val roomCover: String = "",
    val roomOwner: UserCard? = null,
    val roomHot: String = "0",
    val roomOnlineCount: String = "0",
    val onlineAvatars: List<String?> = emptyList(),
    val onlineSpecials: List<String?> = emptyList(),
    val favorite: Boolean = false,
    val background: RoomHomeBackground = RoomHomeBackground("", ""),
    val music: MusicState = MusicState(),
    val isOwnerSession: Boolean = false,
    val seatCount: Int = 0,
)

/** The room owner on the home screen; an owner without a user id is not shown at all. */
data class UserCard(
    val userId: String,
    val nickname: String?,
    val headPicture: String?,
    val userCode: String?,
    val displayUserCode: String?,
    val sex: Long?,
)

/** Background music of the room: whether it is on, playing, what plays and the loop mode. */
data class MusicState(
    val isEnabled: Boolean = false,
    val isPlaying: Boolean = false,
    val currentMusic: MusicTrack? = null,
    val loopMode: Int = 1,
)

data class MusicTrack(val id: Int, val musicName: String?, val singer: String?)
