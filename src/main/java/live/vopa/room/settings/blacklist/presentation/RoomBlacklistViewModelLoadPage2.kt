/*
 * Loads one page of blacklisted users from blacklistSource and merges it into the view model's
 * blacklist state. Each returned item is mapped into a BlacklistUser, and mergeBlacklistPage
 * combines it with the current list, using loadType, the hasMore flag and userId as the key. A
 * failure leaves the items as they are and only records an error load state. Any other result
 * calls reset.
 */
package live.vopa.room.settings.blacklist.presentation

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import live.vopa.core.common.paging.PageLoadType
import live.vopa.room.settings.blacklist.presentation.RoomBlacklistContacts
import live.vopa.room.settings.blacklist.presentation.RoomBlacklistViewModel
import unnamed.BlacklistUser
import unnamed.LoadState
import unnamed.PageResult
import unnamed.mergeBlacklistPage

private suspend fun RoomBlacklistViewModel.loadPage2(page: Int,loadType: PageLoadType) {
    // Page size is fixed at 10, so callers pass only the page number.
    val result = blacklistSource.loadPage(page = page, pageSize = 10)
    // Stops here if cancelled while loading, so a stale page is never merged into state.
    coroutineContext.ensureActive()
    when (result) {
        is PageResult.Success -> {
            state.update {
                it.copy(
                    blacklist = mergeBlacklistPage(
                        state = it.blacklist,
                        loadType = loadType,
                        pageItems = result.pageInfo.items.map { item ->
                            BlacklistUser(
                                userId = item.userId,
                                code = item.code,
                                avatarUrl = item.avatarUrl.orEmpty(),
                                gender = when (item.gender.ordinal) {
                                    0 -> RoomBlacklistContacts.Gender.UNKNOWN
                                    1 -> RoomBlacklistContacts.Gender.MALE
                                    2 -> RoomBlacklistContacts.Gender.FEMALE
                                    else -> throw NoWhenBranchMatchedException()
                                })
                        },
                        hasMore = result.pageInfo.hasMore,
                        idSelector = BlacklistUser::userId
                    )
                )
            }
        }
        is PageResult.Failure -> {
            // The loaded items stay in place and only loadState changes, so the list stays visible
            // next to the error for this loadType.
            state.update {
                it.copy(
                    blacklist = it.blacklist.copy(
                        loadState = LoadState.Error(loadType, result.message)
                    )
                )
            }
        }
        else -> reset()
    }
}
