package live.vopa.base.bean.room

import live.vopa.base.bean.JoinRoomResp
import live.vopa.base.bean.RoomInfoResp

/**
 * 加入房间业务返回，包含房间基础信息和声网连接信息
 */
class JoinRoomResult(
    val roomInfo: JoinRoomResp,     // 房间基础信息
    val agoraInfo: AgoraBeanResp,   // 声网鉴权信息
    val initialSnapshot: RoomInfoResp? = null,
)
