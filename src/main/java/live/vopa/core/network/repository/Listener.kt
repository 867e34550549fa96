package live.vopa.core.network.repository

import live.vopa.core.network.model.ApiResponse
import unnamed.NetworkRequestOptions

/** One request of [asFlow]: its options, the call, and the options' serializer for error details. */
internal class Listener<T>(
    val options: NetworkRequestOptions,
    val fetch: suspend () -> ApiResponse<T>,
) {
    val serializer: ResponseDetailsSerializer get() = options.eventListener
}
