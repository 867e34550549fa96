/*
 * Carries an account-cancellation check result: a permission flag, blocker reasons and integer
 * indicators per category.
 */
package live.vopa.base.bean

/**
 * 账号注销校验结果
 */
data class AccountCancelCheckBean(
        /** 1-可以注销 */
        val can_cancel: Int?,
        /** 阻止注销的原因列表 */
        val blockers: List<String>?,

        val asset_balance: Int?,
        val pending_recharge_order: Int?,
        val pending_withdraw_order: Int?,
        val unsettled_salary: Int?,
        val guild_member: Int?
) {
        /**
         * True only when can_cancel is 1; null, 0 or any other value gives false.
         */
        fun allowed(): Boolean = can_cancel == 1
}
