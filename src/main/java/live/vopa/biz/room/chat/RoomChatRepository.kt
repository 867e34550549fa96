package live.vopa.biz.room.chat

import live.vopa.core.network.repository.networkRequestWithDefaults

class RoomChatRepository {
    /**
     * The service is created on first use, not when the repository is constructed.
     */
    private val api: RoomChatApi by lazy { createService(RoomChatApi::class.java) }

    suspend fun sendFace(roomId: String, face: RoomChatFace) {
        // The response is discarded, so callers get nothing back to confirm the send.
        networkRequestWithDefaults {
            api.sendFace(roomId, face.id.orEmpty(), face.pit.orEmpty(), face.type, face.send)
        }
    }

    // Returns the message the server sent back, or the original text if there is none.
    suspend fun sendText(roomId: String, text: String): String {
        return networkRequestWithDefaults {
            api.sendMessage(roomId, text, "1")
        }?.message ?: text
    }

    suspend fun setTranslation(enabled: Boolean) {
        networkRequestWithDefaults {
            // The server receives the flag as an integer: 1 when enabled, 0 otherwise.
            api.setAutoTranslate(if (enabled) 1 else 0)
        }
    }

    // Falls back to the original text when the translation is missing or blank.
    suspend fun translate(text: String, locale: String): String {
        return networkRequestWithDefaults {
            api.translateText(locale, text)
        }?.text?.takeIf { it.isNotBlank() } ?: text
    }
}
