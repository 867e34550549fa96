/*
 * Holds account-cancellation eligibility and outcome flags plus an optional reason.
 */
package live.vopa.base.bean

data class AccountCancelBean(
        val can_cancel: Int?,
        val cancelled: Int?,
        val reason: String?,
)
