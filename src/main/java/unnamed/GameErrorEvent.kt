package unnamed

/** The game dialog's effect "show this message" (a failed load or open); the dialog toasts it. */
class GameErrorEvent(@JvmField val msg: String) : GameEvent() {
    override fun equals(other: Any?) = other is GameErrorEvent && other.msg == msg
    override fun hashCode() = msg.hashCode()
    override fun toString() = "ShowToast(msg=$msg)"
}
