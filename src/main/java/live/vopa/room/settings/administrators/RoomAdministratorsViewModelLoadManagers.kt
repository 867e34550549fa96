package live.vopa.room.settings.administrators

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import live.vopa.core.common.paging.PageLoadType
import unnamed.ActionCancelled
import unnamed.ActionFailure
import unnamed.ActionSuccess
import unnamed.PagingState

internal suspend fun RoomAdministratorsViewModel.loadManagers() {
    val result = settingsRepository.fetchManagers()
    // Throws if cancelled during the fetch, so a late result never touches state.
    coroutineContext.ensureActive()
    when (result) {
        is ActionSuccess -> updateState(ManagersLoadedUpdate(this, result))
        is ActionFailure -> {
            // Managers are loaded in one go, so a failure is always recorded as REFRESH.
            val pageState = PagingState(PageLoadType.REFRESH, result.error)
            // Candidates mode shows the error on the managers page, otherwise on the users page.
            state.update { current ->
                if (isCandidatesMode()) current.copy(managers = pageState)
                else current.copy(users = current.users.copy(page = pageState))
            }
        }
        // A cancelled action closes via close() instead of recording an error.
        ActionCancelled -> close()
    }
}
