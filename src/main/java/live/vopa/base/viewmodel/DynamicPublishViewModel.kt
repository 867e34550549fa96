/*
 * Publishes a post through a repository flow and writes each emitted result into a state flow for
 * the screen to observe. It also holds a live-data list of the friends checked for the post.
 */
package live.vopa.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.bean.FriendListResp
import live.vopa.base.bean.Publish
import live.vopa.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.HashUtils

class DynamicPublishViewModel : ViewModel() {

    private val dynamicRepository = DynamicRepository()

    val publishResult: MutableStateFlow<Any> = HashUtils.createStateFlow<Any>(false)

    val checkedList = MutableLiveData<List<FriendListResp.Friend>>()

    /**
     * Each call starts a new coroutine that is cancelled when the view model is cleared;
     * overlapping calls write to one flow in arrival order.
     */
    fun publishDynamic(publish: Publish) {
        viewModelScope.launch {
            dynamicRepository.publishDynamic(publish).collect {
                publishResult.value = it
            }
        }
    }
}
