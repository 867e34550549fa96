/*
 * Bundles a location message's type, id, content and sender; only type is non-null.
 */
package live.vopa.base.bean

data class GroupLocationMessageExtra(
    val type:Int,//消息类型
    val msg_id:String?,
    val message: GroupLocationMessageExtraContent?,
    val sender: GroupSender?,
)
