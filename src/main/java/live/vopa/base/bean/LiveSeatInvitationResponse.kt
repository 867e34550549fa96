/*
 * Seat invitation reply that also carries a room seat snapshot, exposing seatRevision and seats
 * through RoomSeatSnapshot. toInvitation copies the nine invitation fields into a
 * LiveSeatInvitationBean and leaves the snapshot fields behind.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class LiveSeatInvitationResponse(
    var invite_id: String? = null,
    var room_id: String? = null,
    var seat_number: String? = null,
    var inviter_user_id: String? = null,
    var target_user_id: String? = null,
    var status: String? = null,
    var created_at: Long? = null,
    var failure_code: String? = null,
    var recipient_user_id: String? = null,
    @FieldKey("seatRevision")
    override val seatRevision: Long? = null,
    override val seats: List<RoomUpWheatSeatBean>? = null,
) : RoomSeatSnapshot {
    /**
     * The returned bean drops seatRevision and seats, so callers that need the seat list must read
     * it from this response first.
     */
    fun toInvitation(): LiveSeatInvitationBean =
        LiveSeatInvitationBean(
            invite_id = invite_id,
            room_id = room_id,
            seat_number = seat_number,
            inviter_user_id = inviter_user_id,
            target_user_id = target_user_id,
            status = status,
            created_at = created_at,
            failure_code = failure_code,
            recipient_user_id = recipient_user_id
        )
}
