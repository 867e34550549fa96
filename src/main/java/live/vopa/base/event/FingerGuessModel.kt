package live.vopa.base.event

/** A rock-paper-scissors throw on a seat: the hand (number) shown by user_id. */
data class FingerGuessModel(
    val room_id: String? = null,
    val pit_number: String? = null,
    val user_id: String? = null,
    val number: Int = 0,
)
