package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.game.play.bean.PlayGameItem
import unnamed.UserManager2

fun PlayGameViewModel.openZeeOneGame(
    platformType: Int,
    userId: Long,
    accessToken: String,
    account: String,
    fallbackGame: PlayGameItem,
) {
    viewModelScope.launch {
        // "ar" and "fa" both map to "ar", and "tr" stays "tr". Any other value, including null,
        // becomes "en".
        val language = when (UserManager2.language) {
            "ar", "fa" -> "ar"
            "tr" -> "tr"
            else -> "en"
        }
        val result = repository.fetchZeeOneSession(platformType, userId, language, accessToken)
        uiState.value = uiState.value.copy(isOpeningGame = false)
        when (result) {
            is OpenZeeOneResult.Success -> {
                // Game details from the session take priority over the caller's item.
                val game = result.details.game ?: fallbackGame
                val gameBean = game.toGameRespBean(null)
                // Blank or null session urls keep the item's own addresses. A null sessionId
                // becomes an empty merCode.
                val bean = gameBean.copy(
                    address = result.details.url?.takeIf { it.isNotBlank() }
                        ?: gameBean.address,
                    halfScreenAddress = result.details.halfScreenUrl?.takeIf { it.isNotBlank() }
                        ?: gameBean.halfScreenAddress,
                    merCode = result.details.sessionId ?: "",
                )
                _effect.send(PlayGameEffect.OpenGame(bean, accessToken, account))
            }
            is OpenZeeOneResult.Failure -> _effect.send(
                PlayGameEffect.ShowMessage(result.message ?: "Failed to enter game"),
            )
        }
    }
}
