package live.vopa.base.bean

import unnamed.FieldKey

/**
 * 加入房间响应结构，适配新旧字段。
 */
data class JoinRoomResp(
    val room_type: Int?,
    val room_id: String?,
    @field:FieldKey(value = "roomSessionId", alternate = ["room_session_id"])
    val roomSessionId: String? = null,
    @field:FieldKey("room_info")
    val roomInfo: RoomBean? = null
)
