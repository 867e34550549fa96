package unnamed

import live.vopa.biz.room.chat.RoomChatMessage

/**
 * The room chat panel's messages (newest snapshot, at most 200) and its edits by message key: the
 * content an edit was made for and what is shown instead (a translation).
 */
class MessageCache {
    @JvmField var messages: List<RoomChatMessage> = emptyList()
    @JvmField val edits: LinkedHashMap<String, Pair<String, String>> = LinkedHashMap()

    /** Stores [translated] for the message's [content]; true when that changed what is shown. */
    fun putTranslation(key: String, content: String, translated: String): Boolean {
        val edit = content to translated
        if (edits[key] == edit) return false
        edits[key] = edit
        return true
    }
}
