package live.vopa.base.bean

/**
 * 火箭游戏特殊事件
 */
data class RoomRocketSpecialEvent(
    var game: RoomRocketDetail?,
    var room_id: Int?
)
