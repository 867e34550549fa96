/*
 * Tells whether a parsed system account-status notice is a ban or an unban.
 */
package live.vopa.base.manager

enum class AccountStatusNoticeAction {
    BANNED,
    UNBANNED,
}
