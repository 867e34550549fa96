package live.vopa.room.sharing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import live.vopa.base.bean.FriendBean
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.toUserHomeResp
import live.vopa.base.net.BaseListModel
import live.vopa.base.net.State
import live.vopa.room.profile.vm.UserInfoViewModel

// FriendShareListActivity's view of UserInfoViewModel: the request flows UserInfoStateCollector
// fills, read as the screen's own states.

/** Taking a user down from the mic. */
sealed class DownStatus {
    object Loading : DownStatus()
    object DownSucceeded : DownStatus()
    class Failed(val message: String) : DownStatus()
}

/** A room ban request. */
sealed class ViewState {
    object Loading : ViewState()
    object Success : ViewState()
    object Failure : ViewState()
}

/** Friends to list: the whole friend list or a search result. */
class UserFriendListState(val data: List<UserHomeResp?>?)

/** Down-from-mic requests (collectors 2 and 3); the initial false of the flow is skipped. */
@Suppress("UNCHECKED_CAST")
val UserInfoViewModel.downWheatState: Flow<DownStatus>
    get() = (seventhFlag as Flow<Any?>).mapNotNull { state ->
        when (state) {
            is State.Loading<*> -> DownStatus.Loading
            is State.Success<*> -> DownStatus.DownSucceeded
            is State.Error -> DownStatus.Failed(state.e.message.orEmpty())
            else -> null
        }
    }

/** Room ban requests (collector 9). */
@Suppress("UNCHECKED_CAST")
val UserInfoViewModel.bannedFlag: Flow<ViewState>
    get() = (fourthState as Flow<Any?>).mapNotNull { state ->
        when (state) {
            is State.Loading<*> -> ViewState.Loading
            is State.Success<*> -> ViewState.Success
            is State.Error -> ViewState.Failure
            else -> null
        }
    }

/** Friend lists that arrived: the full list (collector 4) and search results (collector 8). */
@Suppress("UNCHECKED_CAST")
val UserInfoViewModel.events: Lazy<Flow<UserFriendListState>>
    get() = lazyOf(merge(secondState as Flow<Any?>, sixthFlag as Flow<Any?>).mapNotNull { state ->
        when (val data = (state as? State.Success<*>)?.data) {
            is BaseListModel<*> -> UserFriendListState(data.list?.map { it as UserHomeResp? })
            is FriendBean -> UserFriendListState(data.list?.map { it.toUserHomeResp() })
            else -> null
        }
    })

/** Loads the first thousand friends. */
fun UserInfoViewModel.loadFriendList() = friendList()
