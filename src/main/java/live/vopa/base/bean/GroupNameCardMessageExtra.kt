/*
 * Groups a message type and id with name card content and its sender.
 */
package live.vopa.base.bean

data class GroupNameCardMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: GroupNameCardMessageExtraContent?,
    val sender: GroupSender?
)
