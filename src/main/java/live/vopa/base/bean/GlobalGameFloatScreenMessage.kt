/*
 * Describes one game float-screen event: who triggered it, in which room, the user and game shown,
 * a coin amount and its float resources.
 */
package live.vopa.base.bean

import unnamed.FieldKey

/**
 * floatType is a raw String rather than a GlobalFloatScreenType; the Long fields default to 0 and
 * everything else to null.
 */
data class GlobalGameFloatScreenMessage(
    @field:FieldKey("event_id") val eventId: String? = null,
    @field:FieldKey("float_type") val floatType: String? = null,
    @field:FieldKey("trigger_user_id") val triggerUserId: String? = null,
    @field:FieldKey("triggered_at") val triggeredAt: Long = 0,
    @field:FieldKey("room_id") val roomId: String? = null,
    val user: GlobalFloatScreenUser? = null,
    val game: GlobalFloatScreenGame? = null,
    @field:FieldKey("coin_amount") val coinAmount: Long = 0,
    @field:FieldKey("float_messages") val floatMessages: List<GlobalFloatScreenResource>? = null
)
