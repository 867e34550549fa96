package live.vopa.room.settings.administrators

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import live.vopa.core.common.paging.PageLoadType
import unnamed.ActionCancelled
import unnamed.ActionFailure
import unnamed.ActionSuccess
import unnamed.PagingState
import unnamed.mergePage

internal suspend fun RoomAdministratorsViewModel.loadUsers(page: Int, keyword: String, loadType: PageLoadType) {
    val result = settingsRepository.loadUsers(page, keyword)
    // Throws if cancelled while loading, so a stale page is never merged.
    coroutineContext.ensureActive()
    when (result) {
        is ActionSuccess -> state.update { current ->
            val usersPage = result.value
            // mergePage combines the new items with current users using loadType and hasMore,
            // keyed by userId.
            current.copy(
                users = mergePage(
                    current.users,
                    loadType,
                    usersPage.list,
                    usersPage.hasMore,
                    RoomAdministratorsViewModelLoadUsersUserIdProperty.USER_ID_PROPERTY,
                )
            )
        }
        is ActionFailure -> state.update { current ->
            current.copy(users = current.users.copy(page = PagingState(loadType, result.error)))
        }
        ActionCancelled -> close()
    }
}
