package unnamed

import live.vopa.room.gift.combo.RoomGiftComboContacts

/** The combo button's state under the name the combo view model uses. */
typealias ComboUiState = RoomGiftComboContacts.UiState

/** What the combo view model queues for the screen (its effects). */
typealias ComboGiftRequest = RoomGiftComboContacts.Effect

/**
 * The gift a running combo sends again on each tap: gift, receiver and room, the count per send,
 * the combo's id, the send's number in the combo, when the combo started, and whether the sender
 * stays anonymous.
 */
data class GiftEvent(
    val giftId: String,
    val receiverId: String,
    val roomId: String,
    val count: Int,
    val comboId: Int,
    val sequence: Int,
    val timestamp: Long,
    val anonymous: Boolean,
)
