package unnamed

/** What a released media lease discards once its report collector is complete. */
fun interface DiscardTarget {
    fun onDiscard()
}
