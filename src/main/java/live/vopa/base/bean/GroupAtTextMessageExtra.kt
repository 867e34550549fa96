/*
 * Group message extra with an int type, message id, sender and content items.
 */
package live.vopa.base.bean

data class GroupAtTextMessageExtra(
    val type: Int,
    val msg_id: String?,
    val message: List<GroupAtTextMessageExtraContentItem>?,
    val sender: GroupSender?
)
