/*
 * String constants naming why a seat invitation failed, each value spelled exactly as its constant
 * name.
 */
package live.vopa.base.bean

object SeatInvitationFailureCode {
    const val SEAT_NOT_FOUND = "SEAT_NOT_FOUND"
    const val MIC_NOT_EMPTY = "MIC_NOT_EMPTY"
    const val ALREADY_ON_MIC = "ALREADY_ON_MIC"
    const val MIC_BANNED = "MIC_BANNED"
    const val TARGET_NOT_IN_ROOM = "TARGET_NOT_IN_ROOM"
}
