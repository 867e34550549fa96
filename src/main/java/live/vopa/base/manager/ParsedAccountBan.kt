/*
 * Holds a parsed account ban command and an optional message.
 */
package live.vopa.base.manager

import live.vopa.base.bean.AccountBanCmd

internal data class ParsedAccountBan(
    val command: AccountBanCmd,
    val message: String? = null,
)
