/*
 * Pairs a required type with an optional message id, room content and sender.
 */
package live.vopa.base.bean

data class GroupShareRoomMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: GroupShareRoomMessageExtraContent?,
    val sender: GroupSender?,
)
