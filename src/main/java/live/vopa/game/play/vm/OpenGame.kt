/*
 * Opens a game after fetching a Baishun auth code. It clears the opening flag in the UI state,
 * then sends launch parameters or an error event through the effect channel.
 */
package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.game.play.bean.PlayGameItem
import unnamed.BaishunAuthCodeFailure
import unnamed.BaishunAuthCodeSuccess
import unnamed.GameErrorEvent
import unnamed.GameListUiState
import unnamed.OpenH5GameParams

fun PlayGameViewModel.openGame(
    gameType: Int,
    token: String,
    game: PlayGameItem,
    accessToken: String,
) {
    viewModelScope.launch {
        val result = repository.fetchBaishunAuthCode(gameType, token)
        // The flag is cleared once the fetch returns, whatever the result, and before any effect
        // is sent.
        uiState.value = (uiState.value as GameListUiState).copy(isOpeningGame = false)
        // Each safe cast yields null for the other result type. A failure without a message, or a
        // success without a code, therefore falls back to the default error text.
        val authCode = (result as? BaishunAuthCodeSuccess)?.authCode
        val message = (result as? BaishunAuthCodeFailure)?.message
        val code = authCode?.code
        // The game can only be opened with a non-blank auth code
        val effect = if (code != null && !code.isBlank()) {
            OpenH5GameParams(game.toGameRespBean(authCode), accessToken, token)
        } else {
            GameErrorEvent(message ?: "Failed to enter game")
        }
        effectChannel.send(effect)
    }
}
