package live.vopa.room.gift.combo

/** The room's gift combo button: what it shows, and the one-off effects its view model sends. */
object RoomGiftComboContacts {
    /** The count text, whether the button shows, and whether a combo send is in flight. */
    data class UiState(val displayText: String, val visible: Boolean, val sending: Boolean)

    /** A one-off effect of the combo, queued until the screen takes it. */
    interface Effect
}
