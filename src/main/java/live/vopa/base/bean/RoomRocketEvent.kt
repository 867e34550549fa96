package live.vopa.base.bean

/**
 * 火箭游戏事件
 */
data class RoomRocketEvent(
    var game: RoomRocketDetail?,
    var room_id: Int?
)
