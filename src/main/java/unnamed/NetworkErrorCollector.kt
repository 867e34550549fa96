package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.core.network.model.Resource

/**
 * Turns the states of a network-layer request into a caller's states and hands them on:
 * loading through [loading], data through [success], a failure through [errorMapper] (given the
 * exception and the message) or else [error]. The message is the server's for a business error,
 * otherwise [defaultErrorMessage].
 */
class NetworkErrorCollector<T, S>(
    private val downstream: FlowCollector<S>,
    private val loading: (Boolean) -> S,
    private val defaultErrorMessage: String,
    private val errorMapper: ((Exception, String) -> S)?,
    private val error: (String) -> S,
    private val success: (T?) -> Any?,
) : FlowCollector<Resource<T>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource<T>) {
        val state = when (value) {
            is Resource.Loading -> loading(value.cold)
            is Resource.Success -> success(value.data) as S
            is Resource.Error -> {
                val e = value.exception
                val message = (e as? live.vopa.core.network.exception.NetworkApiException)?.message
                    ?.takeIf { it.isNotBlank() } ?: defaultErrorMessage
                errorMapper?.invoke(e, message) ?: error(message)
            }
        }
        downstream.emit(state)
    }
}
