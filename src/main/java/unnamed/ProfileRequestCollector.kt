package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.biz.profile.ProfileRequestState

/**
 * Sorts the values of a profile request flow into the caller's callbacks: a Success goes to
 * onSuccess, an Error's message to onError. Loading values are skipped (the caller keeps its own
 * loading flags); any other value is passed to onFailure.
 */
class ProfileRequestCollector<T>(
    private val onFailure: (Any?) -> kotlin.Unit,
    private val onSuccess: (T) -> kotlin.Unit,
    private val onError: (String) -> kotlin.Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is ProfileRequestState.Loading -> kotlin.Unit
            is ProfileRequestState.Error -> onError(value.message)
            is ProfileRequestState.Success<*> -> onSuccess(value)
            else -> onFailure(value)
        }
    }
}
