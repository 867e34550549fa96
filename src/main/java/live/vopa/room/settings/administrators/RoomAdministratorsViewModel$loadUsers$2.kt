package live.vopa.room.settings.administrators

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.room.settings.administrators.loadUsers as loadUsersBody
import live.vopa.core.common.paging.PageLoadType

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
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUsersBody(page, query, loadType)
}
