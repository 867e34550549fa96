package unnamed

/** A room's mic seat count (10 or 20) and whether anyone sits on a seat, so a change needs confirming. */
data class RoomSetting(
    @JvmField val seatCount: Int,
    @JvmField val requiresConfirm: Boolean,
)
