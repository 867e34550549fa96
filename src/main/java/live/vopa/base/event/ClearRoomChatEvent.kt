/*
 * Mutable event naming a room and the operator who cleared its chat.
 */
package live.vopa.base.event

data class ClearRoomChatEvent(
    var room_id: String? = null,

    var operator_user_id: String? = null
)
