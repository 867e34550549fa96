package unnamed

/** The text of the last toast posted through DispatchRunnable2 (kind 21). */
object ToastState {
    @JvmField var lastMessage: String? = null
}
