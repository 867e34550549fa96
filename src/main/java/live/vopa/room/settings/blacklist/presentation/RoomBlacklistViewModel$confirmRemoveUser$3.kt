package live.vopa.room.settings.blacklist.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import live.vopa.base.R
import live.vopa.core.common.paging.PageLoadType
import unnamed.BlacklistItem
import unnamed.BlacklistUpdate
import unnamed.ContactModel2
import unnamed.ErrorState
import unnamed.LoadState
import unnamed.ResultStatusError
import unnamed.ResultStatusSuccess
import unnamed.ToastEffect2

/**
 * [RoomBlacklistViewModel.removeUser]'s body: asks the server to remove [userId]. On success the
 * row goes, a toast confirms and the list reloads from page 1; on failure the interrupted load
 * becomes an error of [loadType] (or [loadState] comes back when no load was running) and a toast
 * tells of it. Either way the pending removal is cleared. A room no longer current resets.
 */
class `RoomBlacklistViewModel$confirmRemoveUser$3`(
    private val viewModel: RoomBlacklistViewModel,
    private val userId: String,
    private val loadType: PageLoadType?,
    private val loadState: LoadState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.blacklistSource.removeUser(userId)
        // Stops here if cancelled during the call, so no state change or toast follows.
        coroutineContext.ensureActive()
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<Any?>
        when (result) {
            is ResultStatusSuccess -> {
                state.update { current ->
                    val paging = (current as BlacklistUpdate).state
                    val rows = paging.items.filter { (it as BlacklistItem).userId != userId }
                    BlacklistUpdate(ContactModel2(rows, paging.hasMore, paging.nextPage, paging.loadState, paging.loaded), null)
                }
                viewModel.sendEffect(ToastEffect2(null, R.string.remove_black_list_success))
                viewModel.loadPage(1, PageLoadType.REFRESH)
            }
            is ResultStatusError -> {
                state.update { current ->
                    val paging = (current as BlacklistUpdate).state
                    val restored = loadType?.let { ErrorState(it, null) } ?: loadState
                    BlacklistUpdate(ContactModel2.copy(paging, null, restored, 7), null)
                }
                viewModel.sendEffect(ToastEffect2(result.message, R.string.request_failed))
            }
            else -> viewModel.reset()
        }
    }
}
