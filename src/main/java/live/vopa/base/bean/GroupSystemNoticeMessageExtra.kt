/*
 * System notice wrapper without a sender; every field, including type, may be null.
 */
package live.vopa.base.bean

data class GroupSystemNoticeMessageExtra(
    val type: Int?,
    val msg_id: String?,
    val message: GroupSystemNoticeMessageExtraContent?,
)
