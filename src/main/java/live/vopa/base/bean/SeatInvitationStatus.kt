/*
 * String constants for seat invitation states, each value spelled as its name.
 */
package live.vopa.base.bean

object SeatInvitationStatus {
    const val PENDING = "PENDING"
    const val ACCEPTED = "ACCEPTED"
    const val REJECTED = "REJECTED"
    const val EXPIRED = "EXPIRED"
    const val CANCELLED = "CANCELLED"
}
