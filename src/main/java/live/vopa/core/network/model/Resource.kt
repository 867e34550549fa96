package live.vopa.core.network.model

/**
 * What a request flow of the network layer emits (live.vopa.core.network.repository.asFlow):
 * loading shown (cold true, at the start) or hidden (false, at the end), the envelope's data with
 * its message, or the failure.
 */
sealed class Resource<out T> {
    class Loading(val cold: Boolean) : Resource<Nothing>()

    class Success<out T>(val data: T?, val message: String) : Resource<T>()

    class Error(val exception: Exception) : Resource<Nothing>()
}
