package live.vopa.base.net

/** Runs [block] with the data when this is a [State.Success]; other states do nothing. */
inline fun <T> State<T>.getSuccessData(block: (T?) -> Unit) {
    if (this is State.Success) block(data)
}
