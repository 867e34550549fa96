/*
 * Starts a ZeeOne H5 game. It maps the user's language, fetches a session and clears the opening
 * flag. It then sends launch parameters built from the session details, or an error event.
 */
package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.game.play.bean.PlayGameItem
import unnamed.GameErrorEvent
import unnamed.GameListUiState
import unnamed.OpenH5GameParams
import unnamed.UserManager2
import unnamed.ZeeOneSessionFailure
import unnamed.ZeeOneSessionSuccess

fun PlayGameViewModel.openZeeOneGame(
    platformType: Int,
    userId: Long,
    accessToken: String,
    account: String,
    fallbackGame: PlayGameItem,
) {
    viewModelScope.launch {
        // Only ar and fa map to ar, and tr stays tr. Any other code, null included, becomes en, so
        // de gives en.
        val language = when (UserManager2.language) {
            "ar", "fa" -> "ar"
            "tr" -> "tr"
            else -> "en"
        }
        val result = repository.fetchZeeOneSession(platformType, userId, language, accessToken)
        // The flag is cleared before branching, so it is reset on both success and failure.
        uiState.value = (uiState.value as GameListUiState).copy(isOpeningGame = false)
        when (result) {
            is ZeeOneSessionSuccess -> {
                // A session without a game item launches fallbackGame instead. No auth code is
                // passed to toGameRespBean.
                val game = result.details.game ?: fallbackGame
                val gameBean = game.toGameRespBean(null)
                // Blank or null session urls keep the item's own addresses. A null sessionId
                // becomes an empty gameValidCode.
                val bean = gameBean.copy(
                    address = result.details.url?.takeIf { it.isNotBlank() }
                        ?: gameBean.address,
                    halfScreenAddress = result.details.halfScreenUrl?.takeIf { it.isNotBlank() }
                        ?: gameBean.halfScreenAddress,
                    gameValidCode = result.details.sessionId ?: "",
                )
                // The account, not the access token, goes in the third slot of the launch
                // parameters.
                effectChannel.send(OpenH5GameParams(bean, accessToken, account))
            }
            is ZeeOneSessionFailure -> effectChannel.send(
                GameErrorEvent(result.message ?: "Failed to enter game"),
            )
        }
    }
}
