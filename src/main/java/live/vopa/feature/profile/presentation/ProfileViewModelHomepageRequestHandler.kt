/*
 * Reports a profile load failure by clearing isLoading, storing the message as errorMessage and
 * sending it as a ShowMessage effect.
 */
package live.vopa.feature.profile.presentation

import kotlinx.coroutines.flow.update
import unnamed.ShowMessage

private class ProfileViewModelHomepageRequestHandler(
    private val viewModel: ProfileViewModel,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        // Empty or whitespace-only text is replaced, so neither the state nor the effect gets a
        // blank message.
        val normalizedMessage = if (message.isBlank()) "Unable to load profile." else message
        viewModel._state.update { it.copy(isLoading = false, errorMessage = normalizedMessage) }
        viewModel.sendEffect(ShowMessage(normalizedMessage))
    }
}
