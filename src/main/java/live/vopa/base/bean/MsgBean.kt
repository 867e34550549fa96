package live.vopa.base.bean

import java.io.Serializable

/**
 * 房间消息
 * */
 
data class MsgBean (var desc:String,var gift: GiftBean,var room_id:String): Serializable
