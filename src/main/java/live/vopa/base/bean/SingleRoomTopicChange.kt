package live.vopa.base.bean

/** The topic of a single room changed (IM push 5100). */
data class SingleRoomTopicChange(
    val room_id: String? = null,
    val subject: String? = null,
)
