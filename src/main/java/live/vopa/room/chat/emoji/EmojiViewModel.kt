/*
 * Fetches face lists from RoomRepository and re-emits each result on a shared flow that has no
 * replay and no buffer. A result emitted while no collector is active is dropped, and otherwise
 * emit suspends until the collectors have received it.
 */
package live.vopa.room.chat.emoji

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.ExclusiveEmojiResp
import live.vopa.base.net.room.RoomRepository

class EmojiViewModel(private val repository: RoomRepository) : ViewModel() {
    private val _faceListState = MutableSharedFlow<List<ExclusiveEmojiResp>>()
    val faceListState get() = _faceListState

    /**
     * Each call starts its own coroutine in viewModelScope, so results from overlapping calls can
     * arrive in any order. The coroutines end when the ViewModel is cleared.
     */
    fun getFaceList(type: Int, keyword: String) {
        viewModelScope.launch {
            repository.faceList(type, keyword).collect {
                _faceListState.emit(it)
            }
        }
    }
}
