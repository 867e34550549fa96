/*
 * Carries an account-handling command whose snake_case keys are named through FieldKey, with
 * ban_until also listed under seal_time, and derives from its fields whether the ban has no end.
 */
package live.vopa.base.bean

import unnamed.FieldKey

/**
 * desc   : 账号处理命令
 */
data class AccountBanCmd(
    @FieldKey("user_id")
    val userId: Long? = null,
    val action: String? = null,
    @FieldKey("ban_type")
    val banType: String? = null,
    @FieldKey(value = "ban_until", alternate = ["seal_time"])
    val banUntil: Long? = null,
    val disabled: Int? = null,
    val reason: String? = null,
    @FieldKey("server_time")
    val serverTime: Long? = null,
) {
    val isPermanent: Boolean
        get() = when {
            // ban_type is compared ignoring case and wins first; otherwise disabled 0 or a
            // null/non-positive banUntil means permanent, e.g. disabled 1 with banUntil 500 gives
            // false.
            banType.equals(BAN_TYPE_PERMANENT, true) -> true
            banType.equals(BAN_TYPE_TEMPORARY, true) -> false
            else -> disabled == ACCOUNT_DISABLED || (banUntil ?: 0L) <= 0L
        }

    companion object {
        const val ACTION_FORCE_LOGOUT = "force_logout"
        const val BAN_TYPE_PERMANENT = "permanent"
        const val BAN_TYPE_TEMPORARY = "temporary"
        private const val ACCOUNT_DISABLED = 0
    }
}
