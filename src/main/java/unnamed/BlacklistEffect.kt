package unnamed

/** One-off effects of the room blacklist screen. */
sealed interface BlacklistEffect

/** A toast: [message] when it is not blank, else the string [messageRes]. */
data class ToastEffect2(val message: String?, val messageRes: Int) : BlacklistEffect

/** Asks to confirm removing [userId] from [roomId]'s blacklist. */
data class RemoveConfirmEffect(val roomId: String, val userId: String) : BlacklistEffect

/** The blacklist screen's room is gone: the screen leaves (sent once, on reset). */
object ClearBlacklistEffect : BlacklistEffect
