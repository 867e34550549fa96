package live.vopa.base.bean

/**
 * Only type is required; msg_id, message and sender may be null.
 */
data class GroupMediaMessageExtra(
    val type:Int, //消息类型
    val msg_id:String?,//消息ID
    val message: GroupMediaMessageExtraContent?, //消息对象
    val sender:GroupSender?  //消息归属人
)
