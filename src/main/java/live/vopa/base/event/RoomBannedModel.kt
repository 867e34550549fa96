package live.vopa.base.event

/** A user was banned from entering the room (action "1") or let in again (IM push 5007, /api/room/banned). */
data class RoomBannedModel(
    val user_id: String? = null,
    val action: String? = null,
)
