/*
 * Fetches muted users and unmutes users through RoomRepository, and publishes the results on two
 * shared flows that the fragment collects. Both flows have no replay, so a value emitted while
 * nobody is collecting is lost.
 */
package live.vopa.room.settings.silence

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.RoomSilentBean
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository

@HiltViewModel
class RoomSilentViewModel @Inject constructor(
    private val repository: RoomRepository
) : ViewModel() {

    /** The room repository as the screen's default view-model factory makes it (no Hilt component builds this one). */
    constructor() : this(RoomRepository())

    /**
     * 获取禁言用户列表
     */
    val silentListState = MutableSharedFlow<List<RoomSilentBean>>()

    /**
     * 解除禁言
     */
    val releaseState = MutableSharedFlow<Any?>()

    /**
     * 获取禁言用户列表
     */
    fun roomSilentList(roomId: String?, page: Int, keyword: String) {
        viewModelScope.launch {
            repository.roomSilentList(roomId.orEmpty(), page, keyword).collect {
                // Only Success states are emitted. Other states never reach the fragment, so its
                // page counter does not move. Null data becomes an empty list, which clears the
                // list when page is 1.
                if (it is State.Success) silentListState.emit(it.data?.data.orEmpty())
            }
        }
    }

    /**
     * 解除禁言
     */
    fun roomReleaseSilent(roomId: String, userId: String) {
        viewModelScope.launch {
            repository.roomReleaseSilent(roomId, userId).collect {
                // Every state is forwarded, not only successes, and the fragment reloads on each
                // one.
                releaseState.emit(it)
            }
        }
    }

}
