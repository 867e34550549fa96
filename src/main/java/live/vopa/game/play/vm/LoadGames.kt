package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PlayGameViewModel.loadGames(language: String?) {
    viewModelScope.launch {
        // Each emission rewrites uiState. A Failure keeps the games from the last Success, and
        // Loading clears any earlier error.
        repository.loadPlayGames().asFlow().collect { result ->
            uiState.value = when (result) {
                is PlayGamesResult.Loading -> uiState.value.copy(isLoading = true, error = null)
                is PlayGamesResult.Success -> uiState.value.copy(
                    isLoading = false,
                    games = result.games,
                    error = null,
                )
                is PlayGamesResult.Failure -> uiState.value.copy(
                    isLoading = false,
                    error = result.error,
                )
            }
        }
    }
}
