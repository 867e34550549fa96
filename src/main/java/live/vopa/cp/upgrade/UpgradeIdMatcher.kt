/*
 * Reports logged in only for a positive id that equals the inbox's user id and has a non-blank
 * token.
 */
package live.vopa.cp.upgrade

import live.vopa.biz.cp.upgrade.CpUpgradeInbox

private fun isLoggedIn(userId: Long, inbox: CpUpgradeInbox): Boolean {
    if (userId <= 0) return false
    val userIdValue = inbox.userIdProvider()
    if (userIdValue != userId.toString()) return false
    val tokenValue = inbox.tokenProvider() as String?
    return !tokenValue.isNullOrBlank()
}
