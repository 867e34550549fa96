package unnamed

/**
 * Whether a request of the network layer reports loading (Loading(true) at its start,
 * Loading(false) at its end), and the least time the loading stays shown.
 */
data class LoadingPolicy(val enabled: Boolean = true, val minDelayMillis: Long = 0L) {
    /**
     * The form R8's default-arguments constructor left in the decompiled callers
     * (`LoadingPolicy(1)`): every argument at its default.
     */
    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()
}

/** The same policy under the names other decompiled callers use. */
typealias RequestPolicy = LoadingPolicy
typealias RequestMode = LoadingPolicy
