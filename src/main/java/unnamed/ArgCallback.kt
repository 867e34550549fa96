package unnamed

/** Long-click callback of the conversation list: receives the conversation's target id. */
fun interface ArgCallback {
    fun invoke(targetId: String)
}
