package live.vopa.base.net

/**
 * What a request (usually a [NetworkBoundRepository] flow) reports to its collector: nothing yet,
 * loading shown or hidden, the envelope's data with its message, or the failure.
 */
sealed class State<out T> {

    /** Nothing requested yet. */
    class Init<T> : State<T>()

    /** [show] true when a request starts (show the spinner), false when it completes. */
    class Loading<T>(val show: Boolean = true) : State<T>()

    /**
     * Code 200: the envelope's data, its message text, and the token the request was sent with
     * (so that a later session change can tell stale answers apart).
     */
    class Success<T>(val data: T?) : State<T>() {
        var msg: String = ""
            @JvmName("assignMsg") set
        var requestSessionToken: String? = null
            @JvmName("assignRequestSessionToken") set

        fun setMsg(value: String) {
            msg = value
        }

        fun setRequestSessionToken(value: String?) {
            requestSessionToken = value
        }
    }

    /**
     * An [APIException] for a non-200 code, an HTTP error, or a network/parse failure. It carries
     * no data, so it is a state of any request.
     */
    class Error(val e: Exception) : State<Nothing>()
}

/** Runs [block] with a successful request's data; other states, and a success without data, run nothing. */
inline fun <T> State<T>.whenHasContent(block: (T) -> Unit) {
    if (this is State.Success && data != null) block(data)
}

/** A failed request's message as a toast (an [APIException] carries the server's msg); other states show nothing. */
fun showErrorToast(state: State<*>) {
    if (state is State.Error) unnamed.ToastUtils2.show(state.e.message)
}
