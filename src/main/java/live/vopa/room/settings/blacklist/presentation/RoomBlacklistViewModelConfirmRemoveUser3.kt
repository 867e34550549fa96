/*
 * Asks blacklistSource to remove one user from the room blacklist and turns the result into state
 * and toast effects. On success it marks the user as removed, shows a success toast and reloads
 * page 1 as a refresh. On failure it restores a load state, clears pendingIndex and shows the
 * server message. Any other result calls reset.
 */
package live.vopa.room.settings.blacklist.presentation

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import live.vopa.base.R
import live.vopa.core.common.paging.PageLoadType
import live.vopa.room.settings.blacklist.presentation.RoomBlacklistViewModel
import unnamed.BlacklistResult
import unnamed.LoadState
import unnamed.RemoveUserUpdate
import unnamed.ToastEffect2

private suspend fun RoomBlacklistViewModel.confirmRemoveUser3(userId: String,loadType: PageLoadType?,loadState: LoadState) {
    val result = blacklistSource.removeUser(userId)
    // Throws CancellationException if the coroutine was cancelled during removeUser, so no state
    // or toast is produced afterwards.
    coroutineContext.ensureActive()
    when (result) {

        is BlacklistResult.Success -> {
            updateState(RemoveUserUpdate(userId,4))
            sendEffect(ToastEffect2(text = null, id = R.string.remove_black_list_success))
            // Refreshing from page 1 replaces the list rather than appending to it.
            loadPage(1, PageLoadType.REFRESH)
        }
        is BlacklistResult.Failure -> {
            state.update {
                it.copy(
                    blacklist = it.blacklist.copy(
                        loadState = loadType?.let { type -> LoadState.Error(type, null) } ?: loadState),
                    pendingIndex = null)
            }
            sendEffect(
                ToastEffect2(
                    text = result.message, id = R.string.request_failed
                )
            )
        }
        else -> reset()
    }

}
