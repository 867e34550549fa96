/*
 * Runs one blacklist page request as a coroutine body and writes the outcome into the view model's
 * shared state flow, which must hold a BlacklistUpdate at that time. The view model's loadPage
 * supplies the page number and load type, and the removal body calls loadPage(1, REFRESH) after a
 * successful removal.
 */
package live.vopa.room.settings.blacklist.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import live.vopa.core.common.paging.PageLoadType
import unnamed.BlacklistItem
import unnamed.BlacklistPageUi
import unnamed.BlacklistUpdate
import unnamed.ContactModel2
import unnamed.ErrorState
import unnamed.IdleState
import unnamed.ResultStatusError
import unnamed.ResultStatusSuccess
import unnamed.RoomBlacklistGender

/**
 * [RoomBlacklistViewModel.loadPage]'s body: loads one page of 10 and merges it into the list (a
 * REFRESH replaces the rows, a later page appends the users not listed yet); a failure keeps the
 * rows and records an error of [type]; a result for a room no longer current resets the screen.
 */
class `RoomBlacklistViewModel$loadPage$2`(
    private val viewModel: RoomBlacklistViewModel,
    private val page: Int,
    private val type: PageLoadType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Page size is always 10.
        val result = viewModel.blacklistSource.loadPage(page, 10)
        // If the load was cancelled while the source was answering, it ends here without changing
        // the state.
        coroutineContext.ensureActive()
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<Any?>
        when (result) {
            is ResultStatusSuccess -> state.update { current ->
                val update = current as BlacklistUpdate
                val loaded = result.value
                val rows = loaded.items.map { item ->
                    BlacklistItem(item.userId, item.nickname, item.avatarUrl, item.gender.toRowGender())
                }
                // On later pages, old rows keep their order and only new users are added: rows A,
                // B plus a page of B, C gives A, B, C.
                val items = if (type == PageLoadType.REFRESH) rows else {
                    @Suppress("UNCHECKED_CAST")
                    val old = update.state.items as List<BlacklistItem>
                    val listed = old.mapTo(HashSet()) { it.userId }
                    old + rows.filter { it.userId !in listed }
                }
                // nextPage is the loaded page plus one only while hasMore holds (page 3 with more
                // gives 4, otherwise null). The load state goes back to idle and loaded becomes
                // true.
                BlacklistUpdate.withState(
                    update,
                    ContactModel2(items, loaded.hasMore, if (loaded.hasMore) loaded.page + 1 else null, IdleState.INSTANCE, true),
                )
            }
            is ResultStatusError -> state.update { current ->
                val update = current as BlacklistUpdate
                // Rows and paging stay as they were; only the load state becomes an error of this
                // type with the server's message.
                BlacklistUpdate.withState(update, ContactModel2.copy(update.state, null, ErrorState(type, result.message), 7))
            }
            else -> viewModel.reset()
        }
    }

    /**
     * Maps each source gender to the row gender with the same name, one to one.
     */
    private fun BlacklistPageUi.Gender.toRowGender() = when (this) {
        BlacklistPageUi.Gender.UNKNOWN -> RoomBlacklistGender.UNKNOWN
        BlacklistPageUi.Gender.MALE -> RoomBlacklistGender.MALE
        BlacklistPageUi.Gender.FEMALE -> RoomBlacklistGender.FEMALE
    }
}
