/*
 * Holds a room-cup float screen event whose JSON keys are mapped through FieldKey, and picks its
 * display text by language.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class RoomCupFloatScreenMessage(
    @field:FieldKey("event_id")
    val eventId: String? = null,
    @field:FieldKey("float_type")
    val floatType: String? = null,
    @field:FieldKey("trigger_user_id")
    val triggerUserId: String? = null,
    @field:FieldKey("triggered_at")
    val triggeredAt: Long = 0,
    @field:FieldKey("room_id")
    val roomId: String? = null,
    val user: GlobalFloatScreenUser? = null,
    val board: String? = null,
    val content: String? = null,
    @field:FieldKey("content_i18n")
    val contentI18n: Map<String, String>? = null,
    @field:FieldKey("float_messages")
    val floatMessages: List<GlobalFloatScreenResource>? = null,
) {
    /**
     * Looks up the trimmed language as an exact key in contentI18n, so " en " finds "en". A
     * missing or blank translation falls back to the trimmed content, and the result is null when
     * both are blank.
     */
    fun localizedContent(language: String?): String? {
        val preferred = language?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { contentI18n?.get(it) }
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        if (preferred != null) return preferred
        return content?.trim()?.takeIf { it.isNotEmpty() }
    }

    companion object {
        const val FLOAT_TYPE = "activity_room_cup"
    }
}
