package live.vopa.biz.cp

/**
 * State of a CP invitation as the server names it. The order matters: the invitation dialog picks
 * its view by ordinal (PENDING, ACCEPTED, REJECTED, CANCELED, EXPIRED).
 */
enum class CpInvitationState {
    PENDING,
    ACCEPTED,
    REJECTED,
    CANCELED,
    EXPIRED,
}
