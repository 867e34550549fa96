package live.vopa.base.event

/** user_id was made (super) manager or reset to a normal member (IM pushes 5015, 5016, 5115, 5116). */
data class RoomManagerModel(
    val user_id: String? = null,
)
