package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import live.vopa.feature.profile.presentation.ProfileViewModel

/**
 * Collects a personal-blacklist action of the profile page. [wasBlacklisted] is the state before
 * the action, so success reports the opposite one and reloads the profile (blocking also ends the
 * follow both ways on the server).
 */
class ModeCollector(
    private val vm: ProfileViewModel,
    private val wasBlacklisted: Boolean,
) : FlowCollector<Any?> {

    // The repository's flow is untyped on the Java side; it emits UserOperationState values.
    override suspend fun emit(value: Any?) {
        when (val state = value as UserOperationState) {
            is UserOperationLoading -> vm._state.update { it.copy(isLoading = state.show) }
            is UserOperationSuccess -> {
                vm._state.update { it.copy(isLoading = false, errorMessage = null) }
                vm.sendEffect(ShowMessageEffect(if (wasBlacklisted) "Removed from blacklist." else "Added to blacklist."))
                vm.refresh()
            }
            is UserOperationFailure -> {
                // A blank server message gets fixed text so the state and toast are never empty.
                val message = state.message.ifBlank { "Unable to update blacklist." }
                vm._state.update { it.copy(isLoading = false, errorMessage = message) }
                vm.sendEffect(ShowMessageEffect(message))
            }
            else -> Unit
        }
    }
}
