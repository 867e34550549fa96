package unnamed

/** An entry of the room managers grid: a manager, or the trailing "add" slot. */
sealed interface ManagerListItem

/** A room manager (manager list type 1 or 2); the decorations are null when blank. */
data class RoomManagerEntry(
    @JvmField val userId: String,
    @JvmField val nickname: String,
    @JvmField val avatar: String?,
    @JvmField val avatarDecoration: String?,
    @JvmField val nicknameDecoration: String?,
) : ManagerListItem

/** The slot shown to hosts and super managers while fewer than maxMembers managers are set. */
object AddManagerEntry : ManagerListItem
