package live.vopa.biz.cp.invitation

import live.vopa.base.net.ErrorCode

class CpInvitationRejectedException(
    code: Int?, message: String?,
) : RuntimeException(message) {
    /** The server turned the request down for a too low balance: the user must recharge first. */
    @JvmField
    val rechargeRequired: Boolean

    init {
        // Only codes 10012 and 330001 (ErrorCode.NO_BALANCE, NO_BALANCE_DIALOG) ask for a
        // recharge; a null code throws NullPointerException while constructing.
        rechargeRequired = code!! == ErrorCode.NO_BALANCE || code == ErrorCode.NO_BALANCE_DIALOG
    }
}
