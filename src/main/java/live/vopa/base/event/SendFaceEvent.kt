package live.vopa.base.event

/**
 * A face picked in the room's face panel (EmojFragment), to be sent to the room: its picture and
 * animation, the room and seat, the face category (1 common, 2 exclusive), whether it is sent to
 * the server (isSend) and the panel's status.
 */
data class SendFaceEvent(
    val face_pic: String?,
    val face_special: String?,
    val room_id: String?,
    val face_id: String?,
    val pitNumber: String?,
    val type: Int,
    val isSend: Int,
    val status: String?,
)
