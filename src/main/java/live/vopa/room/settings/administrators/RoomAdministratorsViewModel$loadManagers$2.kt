package live.vopa.room.settings.administrators

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import live.vopa.core.common.paging.PageLoadType
import unnamed.AdministratorState
import unnamed.IdleLoadState
import unnamed.LoadedState
import unnamed.ManagerItem
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusSuccess
import unnamed.RoomAdministratorCapacity

/**
 * [RoomAdministratorsViewModel.loadManagers]'s body. In candidates mode the manager list only
 * gives the capacity counts (role 1 administrators, role 2 super administrators, whether a role 3
 * owner is among them); otherwise it is the whole list shown. A failure is kept as a finished
 * REFRESH with the message; a dropped answer (the room session ended) closes the screen.
 */
class `RoomAdministratorsViewModel$loadManagers$2`(
    private val viewModel: RoomAdministratorsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.settingsRepository.loadManagers()
        scope.ensureActive()
        when (result) {
            is ResultStatusSuccess<*> -> {
                val managers = (result.value as List<*>).filterIsInstance<ManagerItem>()
                viewModel.updateState { s ->
                    s as AdministratorState
                    if (viewModel.isCandidatesMode()) {
                        val capacity = RoomAdministratorCapacity(
                            managers.count { it.role == 1 },
                            managers.count { it.role == 2 },
                            managers.any { it.role == 3 },
                        )
                        s.copy(capacity = capacity, managersLoadState = IdleLoadState.INSTANCE)
                    } else {
                        s.copy(paging = s.paging.copy(items = managers, hasMore = false, nextPage = null,
                            loadState = LoadedState(PageLoadType.REFRESH, null), loaded = true))
                    }
                }
            }
            is ResultStatusError -> viewModel.updateState { s ->
                s as AdministratorState
                val failed = LoadedState(PageLoadType.REFRESH, result.message)
                if (viewModel.isCandidatesMode()) s.copy(managersLoadState = failed)
                else s.copy(paging = s.paging.copy(loadState = failed))
            }
            ResultStatusDropped -> viewModel.close()
        }
    }
}
