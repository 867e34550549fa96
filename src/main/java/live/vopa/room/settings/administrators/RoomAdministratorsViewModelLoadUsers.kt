/*
 * Loads one page of users that match a keyword and merges it into the paging state, keyed by
 * userId, with loadType deciding how the page joins the existing rows. An error becomes the paging
 * load state for that same loadType, and a dropped result closes the view model.
 */
package live.vopa.room.settings.administrators

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import live.vopa.core.common.paging.PageLoadType
import unnamed.ContactModel2
import unnamed.LoadedState
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusSuccess
import unnamed.mergePage

internal suspend fun RoomAdministratorsViewModel.loadUsers(page: Int, keyword: String, loadType: PageLoadType) {
    val result = settingsRepository.loadUsers(page, keyword)
    // Cancellation while awaiting the repository ends here, before any state update.
    coroutineContext.ensureActive()
    when (result) {
        is ResultStatusSuccess<*> -> state.update { current ->
            val usersPage = result.value as ContactModel2
            // mergePage combines the new items with the current rows using loadType and nextPage,
            // keyed by userId.
            current.copy(
                paging = mergePage(
                    current.paging,
                    loadType,
                    usersPage.items,
                    usersPage.nextPage,
                    RoomAdministratorsViewModelLoadUsersUserIdProperty.USER_ID_PROPERTY,
                )
            )
        }
        is ResultStatusError -> state.update { current ->
            current.copy(paging = current.paging.copy(loadState = LoadedState(loadType, result.message)))
        }
        ResultStatusDropped -> close()
    }
}
