/*
 * Same shape as the room wrapper, but the message is plain nullable text.
 */
package live.vopa.base.bean

data class GroupTextMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: String?,
    val sender: GroupSender?,
)
