/*
 * Holds a translation reply; null or blank text makes translate return its input.
 */
package live.vopa.biz.room.chat

import unnamed.FieldKey

data class RoomChatTranslation(
    @field:FieldKey("text")
    val text: String? = null,
)
