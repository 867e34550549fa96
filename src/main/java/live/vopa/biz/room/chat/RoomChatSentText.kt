/*
 * Holds the reply to a sent text; sendText falls back to the typed text when message is null.
 */
package live.vopa.biz.room.chat

import unnamed.FieldKey

data class RoomChatSentText(
    @field:FieldKey("id")
    val id: Long? = null,
    @field:FieldKey("uni_key")
    val uniKey: String? = null,
    @field:FieldKey("message")
    val message: String? = null,
)
