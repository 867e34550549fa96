package live.vopa.room.settings.administrators

import live.vopa.core.common.paging.PageLoadType
import unnamed.AdministratorState
import unnamed.IdleLoadState
import unnamed.LoadedState
import unnamed.ManagerItem
import unnamed.ResultStatusSuccess
import unnamed.RoomAdministratorCapacity

/**
 * The manager list arrived. In candidates mode it only gives the capacity counts (role 1
 * administrators, role 2 super administrators, whether a role 3 owner is among them); otherwise it
 * is the whole list shown, as a finished REFRESH with no further page.
 */
class ManagersLoadedUpdate(
    private val candidatesMode: Boolean,
    private val result: ResultStatusSuccess<*>,
) : (AdministratorState) -> AdministratorState {
    override fun invoke(s: AdministratorState): AdministratorState {
        val managers = (result.value as List<*>).filterIsInstance<ManagerItem>()
        return if (candidatesMode) {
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
