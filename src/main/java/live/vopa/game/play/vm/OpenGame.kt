package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.game.play.bean.PlayGameItem

fun PlayGameViewModel.openGame(
    gameType: Int,
    token: String,
    game: PlayGameItem,
    accessToken: String,
) {
    viewModelScope.launch {
        val result = repository.fetchAuthCode(gameType, token)
        // Reset before checking the result, so the opening flag is cleared on both the success and
        // the failure path.
        uiState.value = uiState.value.copy(isOpeningGame = false)
        val authCode = (result as? OpenGameResult.Success)?.authCode
        val message = (result as? OpenGameResult.Failure)?.message
        val code = authCode?.code
        // The game can only be opened with a non-blank auth code
        val effect = if (code != null && !code.isBlank()) {
            PlayGameEffect.OpenGame(game.toGameRespBean(authCode), accessToken, token)
        } else {
            // Used both for a Failure without a message and for a Success lacking a usable code.
            PlayGameEffect.ShowMessage(message ?: "Failed to enter game")
        }
        _effect.send(effect)
    }
}
