/*
 * Pairs a notice action with its ban command and an optional message.
 */
package live.vopa.base.manager

import live.vopa.base.bean.AccountBanCmd

internal data class ParsedAccountStatusNotice(
    val action: AccountStatusNoticeAction,
    val command: AccountBanCmd,
    val message: String? = null,
)
