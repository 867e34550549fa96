/*
 * Describes one gift float-screen event: a sender, a list of recipients, the gift and how many
 * were sent, plus the room, trigger data and float resources.
 */
package live.vopa.base.bean

import unnamed.FieldKey

/**
 * The first five fields and their keys match GlobalGameFloatScreenMessage; playable_effect alone
 * keeps a snake_case name and has no FieldKey.
 */
data class GlobalGiftFloatScreenMessage(
    @field:FieldKey("event_id") val eventId: String? = null,
    @field:FieldKey("float_type") val floatType: String? = null,
    @field:FieldKey("trigger_user_id") val triggerUserId: String? = null,
    @field:FieldKey("triggered_at") val triggeredAt: Long = 0,
    @field:FieldKey("room_id") val roomId: String? = null,
    val sender: GlobalFloatScreenUser? = null,
    val recipients: List<GlobalFloatScreenUser>? = null,
    val gift: GlobalFloatScreenGift? = null,
    val number: Int = 0,
    @field:FieldKey("float_messages") val floatMessages: List<GlobalFloatScreenResource>? = null,
    val playable_effect: GlobalFloatPlayableEffect? = null
)
