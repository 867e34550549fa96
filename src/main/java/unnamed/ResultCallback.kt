package unnamed

/** Receives one text result, e.g. the code a user-code view's copy button reports. */
fun interface ResultCallback {
    fun onResult(value: String)
}
