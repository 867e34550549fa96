package live.vopa.base.bean

import java.io.Serializable

/**
 * 修改房间开关
 * */
 
data class MicChangeBean(var content: MicStasuBean,var room_id:String):Serializable
