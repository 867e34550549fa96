package unnamed

/** A user as a CP ranking row shows them: id (decimal text), nickname, avatar and avatar frame. */
data class CpUserItem(
    @JvmField val id: String,
    @JvmField val nickname: String?,
    @JvmField val avatar: String?,
    @JvmField val avatarFrame: String?,
)
