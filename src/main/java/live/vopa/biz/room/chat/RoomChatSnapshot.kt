/*
 * Bundles a list of chat messages with a flag for whether chat is open.
 */
package live.vopa.biz.room.chat

data class RoomChatSnapshot(
    val messages: List<RoomChatMessage>,
    val isOpen: Boolean,
)
