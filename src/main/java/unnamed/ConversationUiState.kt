package unnamed

import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.room.home.conversation.`PublishChatContacts$Tab`

/**
 * The room chat panel (PublishChatViewModel): the messages shown, the special ones again as
 * welcome cards, whether the user may send, the page and whether messages of others came in
 * unseen.
 */
data class ConversationUiState(
    @JvmField val messages: List<RoomChatMessage> = emptyList(),
    @JvmField val welcomeCards: List<RoomChatMessage> = emptyList(),
    @JvmField val canSend: Boolean = false,
    @JvmField val tab: `PublishChatContacts$Tab` = `PublishChatContacts$Tab`.ALL,
    @JvmField val hasNewMessages: Boolean = false,
) {
    constructor(tab: `PublishChatContacts$Tab`) : this(emptyList(), emptyList(), false, tab, false)
}
