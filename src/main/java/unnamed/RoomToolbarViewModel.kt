package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import live.vopa.biz.room.toolbar.RoomToolbarRepository
import live.vopa.room.home.toolbar.RoomToolbarContacts

/**
 * The room toolbar's state: whether the game entry shows (loadGameEntry) and the unread count of
 * private messages on the message button, refreshed whenever a message arrives.
 */
class RoomToolbarViewModel : ViewModel() {

    val gameEntryRepository = RoomToolbarRepository()

    @Suppress("PropertyName")
    val _gameEntryFlow = MutableStateFlow(GameEntryState(visible = false))
    val gameEntryFlow: StateFlow<GameEntryState> = _gameEntryFlow.asStateFlow()

    private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    /** The message button's dot shows while any private message is unread. */
    val uiState: StateFlow<RoomToolbarContacts.UiState> = _unreadCount
        .map { RoomToolbarContacts.UiState(showIndicator = it > 0) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RoomToolbarContacts.UiState(showIndicator = false))

    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            refreshUnreadCount()
            return false
        }
    }

    init {
        RongIMClient.getInstance().addOnReceiveMessageListener(receiveListener)
        refreshUnreadCount()
    }

    fun refreshUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(t: Int) {
                _unreadCount.value = t
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) = Unit
        })
    }

    override fun onCleared() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(receiveListener)
    }
}
