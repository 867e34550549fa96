package live.vopa.base.bean

/***
 * 移除群成员
 */
data class RemoveGroupMember(val user_id: String? = null)
