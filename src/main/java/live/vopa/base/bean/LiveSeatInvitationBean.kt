/*
 * Serializable record of one seat invitation in a room; every field is nullable and defaults to
 * null, so partial data still constructs.
 */
package live.vopa.base.bean

import java.io.Serializable

data class LiveSeatInvitationBean(
    var invite_id: String? = null,
    var room_id: String? = null,
    var seat_number: String? = null,
    var inviter_user_id: String? = null,
    var target_user_id: String? = null,
    var status: String? = null,
    var created_at: Long? = null,
    var failure_code: String? = null,
    var recipient_user_id: String? = null
) : Serializable
