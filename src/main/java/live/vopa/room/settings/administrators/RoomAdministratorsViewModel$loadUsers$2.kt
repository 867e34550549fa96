package live.vopa.room.settings.administrators

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import live.vopa.core.common.paging.PageLoadType
import unnamed.AdministratorState
import unnamed.ContactModel2
import unnamed.LoadedState
import unnamed.ManagerItem
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusSuccess

/**
 * [RoomAdministratorsViewModel.loadUsers]'s body: one page of candidates for [query]. A REFRESH
 * replaces the rows, a later page appends the rows whose user is not shown yet. A failure is kept
 * as the finished load with its message; a dropped answer closes the screen.
 */
class `RoomAdministratorsViewModel$loadUsers$2`(
    private val viewModel: RoomAdministratorsViewModel,
    private val page: Int,
    private val query: String,
    private val loadType: PageLoadType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.settingsRepository.loadUsers(page, query)
        scope.ensureActive()
        when (result) {
            is ResultStatusSuccess<*> -> {
                val loaded = result.value as ContactModel2
                viewModel.updateState { s ->
                    s as AdministratorState
                    val rows = if (loadType == PageLoadType.REFRESH) loaded.items else {
                        val shown = s.paging.items.mapNotNullTo(HashSet()) { (it as? ManagerItem)?.userId }
                        s.paging.items + loaded.items.filter { (it as? ManagerItem)?.userId !in shown }
                    }
                    s.copy(paging = ContactModel2(rows, loaded.hasMore, loaded.nextPage, LoadedState(loadType, null), true))
                }
            }
            is ResultStatusError -> viewModel.updateState { s ->
                s as AdministratorState
                s.copy(paging = s.paging.copy(loadState = LoadedState(loadType, result.message)))
            }
            ResultStatusDropped -> viewModel.close()
        }
    }
}
