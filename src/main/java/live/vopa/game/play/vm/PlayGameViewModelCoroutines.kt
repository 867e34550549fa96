package live.vopa.game.play.vm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import live.vopa.game.bean.GameRespBean
import live.vopa.game.play.bean.PlayGameItem
import unnamed.BaishunAuthCodeFailure
import unnamed.BaishunAuthCodeSuccess
import unnamed.GameErrorEvent
import unnamed.GameEvent
import unnamed.GameListUiState
import unnamed.OpenH5GameParams
import unnamed.UserManager2
import unnamed.ViewStateCollector
import unnamed.ZeeOneSessionFailure
import unnamed.ZeeOneSessionSuccess
import unnamed.ZiyanSessionFailure
import unnamed.ZiyanSessionSuccess

/**
 * The coroutine bodies PlayGameViewModel launches on its viewModelScope: sending an effect,
 * loading the game list, and opening a game of each provider (1 Baishun, 2 ZeeOne, 3 Ziyan).
 */
open class PlayGameViewModelCoroutine(private val body: suspend () -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}

private const val ENTER_FAILED = "Failed to enter game"

/** Clears the "opening" flag set before the launch; mask 29 replaces only isOpeningGame. */
@Suppress("UNCHECKED_CAST")
private fun PlayGameViewModel.openingDone() {
    val flow = uiState as MutableStateFlow<Any?>
    flow.value = GameListUiState.copy(flow.value as GameListUiState, false, false, null, null, null, 29)
}

private suspend fun PlayGameViewModel.send(effect: GameEvent) = effectChannel.send(effect)

/** The app language as the game platforms take it: Arabic for "ar" and "fa", else as given ("en" when unset). */
private fun gameLanguage(): String = UserManager2.language?.takeIf { it.isNotBlank() }
    ?.let { if (it == "fa") "ar" else it } ?: "en"

/** A session's own address wins over the item's when it is set. */
private fun GameRespBean.at(url: String?, halfScreenUrl: String?) = copy(
    address = url?.takeIf { it.isNotBlank() } ?: address,
    halfScreenAddress = halfScreenUrl?.takeIf { it.isNotBlank() } ?: url?.takeIf { it.isNotBlank() } ?: halfScreenAddress,
)

class `PlayGameViewModel$sendEffect$1`(vm: PlayGameViewModel, effect: GameEvent, c: Continuation<*>?) :
    PlayGameViewModelCoroutine({ vm.send(effect) })

/** The game list (platform android), its states handed to ViewStateCollector's list branch. */
class `PlayGameViewModel$loadGames$1`(vm: PlayGameViewModel, gameId: String, c: Continuation<*>?) :
    PlayGameViewModelCoroutine({
        vm.repository.loadPlayGames().asFlow().collect(ViewStateCollector(vm, gameId))
    })

/** Baishun: an auth code for the game in the room opens the H5 game with it. */
class `PlayGameViewModel$openGame$1`(
    vm: PlayGameViewModel, gameId: Int, roomId: String, item: PlayGameItem, gameMode: String, c: Continuation<*>?,
) : PlayGameViewModelCoroutine({
    val result = vm.repository.fetchBaishunAuthCode(gameId, roomId)
    vm.openingDone()
    val authCode = (result as? BaishunAuthCodeSuccess)?.authCode
    if (authCode != null && !authCode.code.isNullOrBlank()) {
        vm.send(OpenH5GameParams(item.toGameRespBean(authCode), gameMode, roomId))
    } else {
        vm.send(GameErrorEvent((result as? BaishunAuthCodeFailure)?.message ?: ENTER_FAILED))
    }
})

/** ZeeOne: a session for the game in the live room; its urls replace the item's. */
class `PlayGameViewModel$openZeeOneGame$1`(
    gameId: Int, c: Continuation<*>?, liveId: Long, gameMode: String, roomId: String, item: PlayGameItem, vm: PlayGameViewModel,
) : PlayGameViewModelCoroutine({
    val language = when (UserManager2.language) {
        "ar", "fa" -> "ar"
        "tr" -> "tr"
        else -> "en"
    }
    val result = vm.repository.fetchZeeOneSession(gameId, liveId, language, gameMode)
    vm.openingDone()
    when (result) {
        is ZeeOneSessionSuccess -> {
            val bean = (result.details.game ?: item).toGameRespBean(null)
            vm.send(OpenH5GameParams(bean.at(result.details.url, result.details.halfScreenUrl), gameMode, roomId))
        }
        is ZeeOneSessionFailure -> vm.send(GameErrorEvent(result.message ?: ENTER_FAILED))
    }
})

/** Ziyan: a session for the game in the live room; one url serves full and half screen. */
class `PlayGameViewModel$openZiyanGame$1`(
    gameId: Int, c: Continuation<*>?, liveId: Long, gameMode: String, roomId: String, item: PlayGameItem, vm: PlayGameViewModel,
) : PlayGameViewModelCoroutine({
    val result = vm.repository.fetchZiyanSession(gameId, liveId, gameLanguage())
    vm.openingDone()
    when (result) {
        is ZiyanSessionSuccess -> {
            val bean = (result.details.game ?: item).toGameRespBean(null)
            vm.send(OpenH5GameParams(bean.at(result.details.url, null), gameMode, roomId))
        }
        is ZiyanSessionFailure -> vm.send(GameErrorEvent(result.message ?: ENTER_FAILED))
    }
})
