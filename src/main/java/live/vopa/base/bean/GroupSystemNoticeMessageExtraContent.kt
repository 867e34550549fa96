/*
 * Notice body: text, an optional kind code, and two nullable user lists.
 */
package live.vopa.base.bean

data class GroupSystemNoticeMessageExtraContent(
    val content: String?,
    val notify_type: Int?,
    val target_users: List<String>?,
    val users: List<UsersItem>?,
)
