/*
 * Pairs a room id with a version; equality compares both fields.
 */
package live.vopa.biz.room.chat

data class RoomChatSession(
    val roomId: String,
    val version: Long,
)
