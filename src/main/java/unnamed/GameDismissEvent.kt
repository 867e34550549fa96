package unnamed

/** The game dialog's effect "close the dialog". */
object GameDismissEvent : GameEvent() {
    override fun toString() = "Dismiss"
}
