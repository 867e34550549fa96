/*
 * Holds one face message's room, identifiers, numeric flags, echo flag and picture and animation
 * strings.
 */
package live.vopa.biz.room.chat

data class RoomChatFace(
    val roomId: String?,
    val id: String?,
    val pit: String?,
    val type: Int?,
    val send: Int?,
    val echo: Boolean,
    val picture: String?,
    val animation: String?
)
