/*
 * Mutable value whose fields all have defaults, so absent data leaves nulls and zeros.
 */
package live.vopa.base.bean

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM.
 */
data class GroupSender(
    var is_office: Int = 0, var nickname: String? = null, var avatar: String? = null,
    var rank_icon: String? = null, var nobility_icon: String? = null, var user_is_new: Int = 0,
    var user_id: String? = null, var user_code: String? = null, var rank_name: String? = null,
    var group_role: Int = 0, var special: SpecialBean? = null
)
