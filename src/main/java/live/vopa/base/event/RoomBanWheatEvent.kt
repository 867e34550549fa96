package live.vopa.base.event

/** Posted after RoomBanWheatModel is applied: whether the seat's mic is now banned. */
data class RoomBanWheatEvent(
    val roomId: String?,
    val pit_number: String?,
    val isBanWheat: Boolean,
)
