/*
 * Fetches the room's manager list once and folds the outcome into the view model state. Success
 * goes through a ManagersLoadedUpdate, an error is stored as a refresh load state, and a dropped
 * result closes the view model.
 */
package live.vopa.room.settings.administrators

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import live.vopa.core.common.paging.PageLoadType
import unnamed.LoadedState
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusSuccess

internal suspend fun RoomAdministratorsViewModel.loadManagers() {
    val result = settingsRepository.loadManagers()
    // If the coroutine was cancelled during the fetch, it stops here, so a stale result never
    // reaches state.
    coroutineContext.ensureActive()
    when (result) {
        is ResultStatusSuccess<*> -> updateState(ManagersLoadedUpdate(isCandidatesMode(), result))
        is ResultStatusError -> {
            val pageState = LoadedState(PageLoadType.REFRESH, result.message)
            state.update { current ->
                if (isCandidatesMode()) current.copy(managersLoadState = pageState)
                else current.copy(paging = current.paging.copy(loadState = pageState))
            }
        }
        ResultStatusDropped -> close()
    }
}
