/*
 * Folds each ranking-screen answer into the view model: every handler reads stateFlow.value,
 * writes back a copy with the changed fields, and sends one-off UiEffects for finished refreshes
 * and toasts. Loading states set busy flags, successes store the data, and errors clear the busy
 * flags and toast the exception message or a fallback string. The display-friend handlers carry
 * the already displayed friend from one config to the next, and markDisplayedFriend flags that
 * friend's id in the search results. Search answers are applied only while their keyword is still
 * the current one.
 */
package live.vopa.index.rank.vm

import live.vopa.base.bean.RoomRank
import live.vopa.base.bean.password.PrivacyBean
import live.vopa.base.bean.rank.DisplayFriend
import live.vopa.base.bean.rank.DisplayFriendConfig
import live.vopa.base.bean.rank.FriendsBean
import live.vopa.base.net.State
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import live.vopa.index.R
import live.vopa.base.bean.password.RankInvisibleBean
import live.vopa.index.rank.bean.RankingDisplayFriendStatusResponse
import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.index.rank.viewmodel.RankingListViewModel.Companion.markDisplayedFriend
import live.vopa.index.rank.viewmodel.RankingListViewModel.Companion.roomRankList
import live.vopa.index.rank.viewmodel.RankingListViewModel.Companion.toIntOrDefault
import live.vopa.index.rank.vm.RankContract.UiEffect
import unnamed.AuthSession
import unnamed.ResUtils

/** The room board of one period (rankType 1 today, 2 this week, else this month) arrived. */
internal suspend fun RankingListViewModel.handleRoomRankResult(
    result: State<RoomRank>, page: Int, pageSize: Int, rankType: Int, isLiveFlag: Boolean
) {
    // On success the board is stored and the list is shown only when roomRankList finds entries
    // for this rankType; both spinners stop and canLoadRank goes false.
    when (result) {
        is State.Loading -> updateVisibilityFlags(result.show, isLiveFlag)
        is State.Success -> stateFlow.value = stateFlow.value.copy(
            rankRefreshing = false, rankLoadingMore = false, canLoadRank = false,
            rankPage = page, rankPageSize = pageSize, roomRank = result.data,
            showRankList = roomRankList(result.data, rankType).isNotEmpty()
        ).also { sendEffect(UiEffect.RefreshFinished(true, true)) }
        is State.Error -> {
            // An error keeps the previous roomRank and only stops the spinners.
            stateFlow.value = stateFlow.value.copy(rankRefreshing = false, rankLoadingMore = false)
            sendEffect(UiEffect.RefreshFinished(false, true))
            // When isLiveFlag is set the failure stays silent; otherwise a null exception message
            // falls back to rank_load_failed.
            if (!isLiveFlag) sendEffect(UiEffect.ShowToast(result.e.message ?: ResUtils.getString(R.string.rank_load_failed)))
        }
        else -> Unit
    }
}

/** The display-friend terms of the board; the friend already shown stays. */
internal fun RankingListViewModel.handleDisplayFriendStatus(
    category: RankContract.RankCategory, delayMs: Int, result: State<RankingDisplayFriendStatusResponse>
) {
    // Loading and error states leave the config as it was.
    val data = (result as? State.Success)?.data ?: return
    // The current config supplies the default rank and the displayFriend kept across the update.
    val current = stateFlow.value.displayFriendConfig
    // Each missing server field has a fallback: type takes delayMs, rankType takes category.value,
    // rank takes the previous rank (or 0 with no config), and the flags and coin take 0.
    stateFlow.value = stateFlow.value.copy(
        displayFriendConfig = DisplayFriendConfig(
            data.type ?: delayMs,
            toIntOrDefault(data.rank, current?.rank ?: 0),
            data.eligible ?: 0,
            data.configured ?: 0,
            data.message,
            data.rankType ?: category.value,
            data.firstGuide ?: 0,
            data.freeAvailable ?: 0,
            data.paidReplace ?: 0,
            toIntOrDefault(data.replaceCoin, 0),
            current?.displayFriend
        )
    )
}

/** A page of friends to pick from; the friend already displayed can't be picked again. */
internal suspend fun RankingListViewModel.handleSearchFriendResult(
    result: State<FriendsBean>, keyword: String, page: Int, pageSize: Int, reset: Boolean
) {
    // All copies below start from this snapshot.
    val current = stateFlow.value
    // An answer for an older keyword is dropped whole, so a slow earlier search cannot overwrite
    // the results of the newer one.
    if (current.searchKeyword != keyword) return
    when (result) {
        is State.Success -> {
            // A null body or list gives an empty page; a row can be picked only when canAdd is 1.
            val users = result.data?.list.orEmpty().map {
                CoreDialogUserUiModel(
                    userId = it.userId.toString(), displayId = it.displayCode.orEmpty(),
                    nickname = it.nickname.orEmpty(), avatarUrl = it.headPicture,
                    avatarFrameUrl = it.special?.avatarSpecial, isGoodNumber = it.hasGoodNumber,
                    actionText = null, actionEnabled = it.canAdd == 1, actionVisible = true, reason = it.reason
                )
            }
            // A reset replaces the list; otherwise the page is appended, e.g. 20 loaded plus 20
            // new gives 40.
            val all = if (reset) users else current.searchResults + users
            // Without a server total the loaded count is used, which makes hasMoreSearch false.
            val total = result.data?.total ?: all.size
            // More pages are offered only after a full page while fewer than total are loaded:
            // pageSize 20, 20 received, 40 loaded, total 45 gives true; a page of 5 gives false.
            stateFlow.value = current.copy(
                searchResults = markDisplayedFriend(current.displayFriendConfig?.displayFriend?.friendId, ArrayList(all)),
                searchPage = page, searchPageSize = pageSize, searchCount = total,
                searchLoading = false, searchLoadingMore = false,
                hasMoreSearch = users.size >= pageSize && all.size < total
            )
        }
        is State.Error -> {
            // A failed page keeps the rows already loaded.
            stateFlow.value = current.copy(searchLoading = false, searchLoadingMore = false)
            sendEffect(UiEffect.ShowToast(result.e.message ?: ResUtils.getString(R.string.rank_load_failed)))
        }
        else -> Unit
    }
}

/** The chosen friend now stands beside the user's rank. */
internal suspend fun RankingListViewModel.handleConfirmDisplayFriendResult(result: State<Any>, user: CoreDialogUserUiModel?) {
    when (result) {
        is State.Success -> {
            val current = stateFlow.value
            val config = current.displayFriendConfig
            // With no config yet it stays null, but the chosen user is still marked in the search
            // results.
            stateFlow.value = current.copy(
                displayFriendConfig = config?.copy(
                    configured = 1,
                    displayFriend = DisplayFriend(
                        config.eligible, 1, config.paidReplace, config.replaceCoin,
                        user?.userId, user?.avatarUrl, user?.nickname, user?.displayId
                    )
                ),
                searchResults = markDisplayedFriend(user?.userId, ArrayList(current.searchResults))
            )
            // The server's message is shown unless blank, in which case rank_setting_success is.
            sendEffect(UiEffect.ShowToast(result.msg.ifBlank { ResUtils.getString(R.string.rank_setting_success) }))
        }
        is State.Error -> sendEffect(UiEffect.ShowToast(result.e.message ?: ResUtils.getString(R.string.rank_setting_failed)))
        else -> Unit
    }
}

/** The hide-me-from-rank switch answered: 1 hidden, 2 shown. */
internal suspend fun RankingListViewModel.handleRankInvisible(result: State<RankInvisibleBean>, targetValue: Int) {
    when (result) {
        is State.Loading -> stateFlow.value = stateFlow.value.copy(hasPending = result.show)
        is State.Success -> {
            // The server's value wins and the requested one is the fallback; it is saved to
            // AuthSession, and only 1 counts as hidden.
            val value = result.data?.rankInvisible ?: targetValue
            AuthSession.setRankInvisible(value)
            stateFlow.value = stateFlow.value.copy(hasPending = false, rankInvisible = value == 1)
        }
        is State.Error -> {
            stateFlow.value = stateFlow.value.copy(hasPending = false)
            sendEffect(UiEffect.ShowToast(result.e.message ?: ResUtils.getString(R.string.rank_setting_failed)))
        }
        else -> Unit
    }
}

/**
 * The privacy settings arrived: rankInvisible gives the switch's value, swipeInvisible whether the
 * user may switch it (and else the VIP tip and level it needs).
 */
internal suspend fun RankingListViewModel.updateVisibilityFlags(
    rankInvisible: State<PrivacyBean>, swipeInvisible: State<PrivacyBean>, showToast: Boolean
) {
    // Only a failed rankInvisible request toasts, and only when showToast is set.
    if (rankInvisible is State.Error && showToast) {
        sendEffect(UiEffect.ShowToast(rankInvisible.e.message ?: ResUtils.getString(R.string.rank_load_failed)))
    }
    // Without successful privacy settings nothing changes, even if swipeInvisible succeeded.
    val setting = (rankInvisible as? State.Success)?.data ?: return
    // If the access request failed, the availability, tip and level come from the settings answer.
    val access = (swipeInvisible as? State.Success)?.data ?: setting
    stateFlow.value = stateFlow.value.copy(
        rankInvisible = setting.rankInvisible == 1,
        invisibleReady = access.rankInvisibleAvailable == 1,
        effectPrice = access.rankInvisibleVipTip,
        effectCoin = access.rankInvisibleRequiredVipLevel
    )
}
