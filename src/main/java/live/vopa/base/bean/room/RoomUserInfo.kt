/*
 * Groups a room user's actions, privileges, seat and role strings; every property is nullable and
 * defaults to null, so any subset may be supplied.
 */
package live.vopa.base.bean.room

import unnamed.FieldKey

data class RoomUserInfo(
    val actions: List<Action>? = null,
    @FieldKey("is_self") val isSelf: Boolean? = null,
    @FieldKey("on_room") val onRoom: Boolean? = null,
    val privileges: Privileges? = null,
    val seat: Seat? = null,
    @FieldKey("target_role") val targetRole: String? = null,
    @FieldKey("viewer_role") val viewerRole: String? = null
)
