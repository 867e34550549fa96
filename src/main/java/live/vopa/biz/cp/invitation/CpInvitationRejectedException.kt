package live.vopa.biz.cp.invitation

class CpInvitationRejectedException(
    code: Int?, message: String?,
) : RuntimeException(message) {
    val isRejected: Boolean

    init {
        // Only codes 10012 and 330001 count as rejected; a null code throws NullPointerException
        // while constructing.
        isRejected = code!! == 10012 || code == 330001
    }
}
