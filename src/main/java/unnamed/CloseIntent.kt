package unnamed

/** Game dialog intent: close the dialog. */
object CloseIntent : EventTracker() {
    override fun toString() = "Close"
}
