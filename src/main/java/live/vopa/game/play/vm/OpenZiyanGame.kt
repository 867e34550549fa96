/*
 * Starts a Ziyan H5 game in the same order. It picks a language, fetches a session, clears the
 * opening flag, then sends launch parameters or an error event.
 */
package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.game.play.bean.PlayGameItem
import unnamed.GameErrorEvent
import unnamed.GameListUiState
import unnamed.OpenH5GameParams
import unnamed.UserManager2
import unnamed.ZiyanSessionFailure
import unnamed.ZiyanSessionSuccess

fun PlayGameViewModel.openZiyanGame(
    platformType: Int,
    userId: Long,
    game: PlayGameItem,
    token: String,
    account: String,
) {
    viewModelScope.launch {
        // A null or blank language becomes en and fa becomes ar. Any other code passes through
        // unchanged, so de stays de.
        val language = UserManager2.language?.takeIf { it.isNotBlank() }
            ?.let { if (it == "fa") "ar" else it }
            ?: "en"
        val result = repository.fetchZiyanSession(platformType, userId, language)
        // The flag is cleared before branching, so both outcomes reset it.
        uiState.value = (uiState.value as GameListUiState).copy(isOpeningGame = false)
        when (result) {
            is ZiyanSessionSuccess -> {
                // The session's game item takes precedence over the item passed in.
                val launchableGame = result.details.game ?: game
                val gameBean = launchableGame.toGameRespBean(null)
                // The launch url is used for both the full and the half screen address
                val url = result.details.url?.takeIf { it.isNotBlank() }
                    ?: gameBean.address
                val bean = gameBean.copy(
                    address = url,
                    halfScreenAddress = url,
                )
                effectChannel.send(OpenH5GameParams(bean, token, account))
            }
            is ZiyanSessionFailure -> effectChannel.send(GameErrorEvent(result.message ?: "Failed to enter game"))
        }
    }
}
