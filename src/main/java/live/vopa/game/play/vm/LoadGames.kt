/*
 * Loads the play-game list into the UI state by collecting the repository's result flow and
 * turning each emission into a copy of the current GameListUiState.
 */
package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.State
import unnamed.GameListUiState

fun PlayGameViewModel.loadGames(language: String?) {
    viewModelScope.launch {
        // Each emission copies the current state, so fields not set here are kept. The cast
        // expects uiState to already hold a GameListUiState. A null success payload becomes an
        // empty list, and an error keeps the earlier games.
        repository.loadPlayGames().asFlow().collect { result ->
            uiState.value = when (result) {
                is State.Loading -> (uiState.value as GameListUiState).copy(isLoading = true, error = null)
                is State.Success -> (uiState.value as GameListUiState).copy(
                    isLoading = false,
                    games = result.data.orEmpty(),
                    error = null,
                )
                is State.Error -> (uiState.value as GameListUiState).copy(
                    isLoading = false,
                    error = result.e.message,
                )
                // Init leaves the state as it is.
                else -> uiState.value
            }
        }
    }
}
