/*
 * Represents one chat message with its type code, text, raw payload and time.
 */
package live.vopa.biz.room.chat

data class RoomChatMessage(
    val key: String,
    val type: Int,
    val content: String,
    val payloadJson: String,
    val time: Long,
    val id: Int,
    val senderUserId: String? = null
) {
    /**
     * True only for type codes 6012 and 6010.
     */
    val isSpecialType: Boolean
        get() = type == 6012 || type == 6010

    /**
     * Returns a copy with only the content replaced.
     */
    fun withContent(content: String): RoomChatMessage = copy(content = content)
}
