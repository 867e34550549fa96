package unnamed

/** How a request of the network layer runs: its loading policy; the envelope's success code is 200. */
class NetworkRequestOptions(val loadingPolicy: LoadingPolicy = LoadingPolicy()) {
    val successCode: Int get() = 200

    /**
     * The form R8's default-arguments constructor left in the decompiled callers
     * (`NetworkRequestOptions(policy, 5)`): the policy, the rest at their defaults.
     */
    constructor(loadingPolicy: LoadingPolicy, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(loadingPolicy)
}
