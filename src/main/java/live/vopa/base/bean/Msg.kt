package live.vopa.base.bean

import java.io.Serializable

/**
 * 房间消息
 * */
data class Msg (val desc:String,val room_id:String): Serializable
