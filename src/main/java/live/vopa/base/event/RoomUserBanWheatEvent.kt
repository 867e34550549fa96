package live.vopa.base.event

/** Posted after RoomBanWheatModel when the ban concerns the current user in the current room. */
data class RoomUserBanWheatEvent(
    val roomId: String?,
    val userId: String?,
    val isBanWheat: Boolean,
)
