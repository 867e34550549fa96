/*
 * Declares the suspending chat-room calls: sending text and face messages, translating text for a
 * locale, and setting auto-translate by status code. Each call returns an ApiResponse; text sends
 * and translations carry typed results, while the other two calls leave the result untyped.
 */
package live.vopa.biz.room.chat

import live.vopa.core.network.model.ApiResponse
import unnamed.c42
import unnamed.da4
import unnamed.wy1

interface RoomChatApi {
    @c42
    @da4("/api/chat/msg")
    suspend fun sendMessage(
        @wy1("room_id") roomId: String,
        @wy1("content") content: String,
        @wy1("type") type: String
    ): ApiResponse<RoomChatSentText>

    @c42
    @da4("/api/ai/translate/t2t")
    suspend fun translateText(
        @wy1("locale") locale: String,
        @wy1("text") text: String
    ): ApiResponse<RoomChatTranslation>

    @c42
    @da4("/api/ai/set-auto-translate")
    suspend fun setAutoTranslate(@wy1("status") status: Int): ApiResponse<Any?>

    /**
     * Type and send are nullable, so callers can pass null for either.
     */
    @c42
    @da4("/api/chat/face")
    suspend fun sendFace(
        @wy1("room_id") roomId: String,
        @wy1("face_id") id: String,
        @wy1("pit_number") pit: String,
        @wy1("type") type: Int?,
        @wy1("is_send") send: Int?
    ): ApiResponse<Any?>
}
