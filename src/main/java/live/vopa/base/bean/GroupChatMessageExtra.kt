/*
 * Group chat message extra: nullable id and message text plus an int type.
 */
package live.vopa.base.bean

data class GroupChatMessageExtra(
    val msg_id: String?,
    val message: String?,
    val type: Int
)
