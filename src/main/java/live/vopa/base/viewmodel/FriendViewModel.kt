/*
 * Loads a page of friends or runs a keyword search through a repository flow. Each emitted result
 * is written into the matching state flow that the screen observes.
 */
package live.vopa.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.bean.FriendListResp
import live.vopa.base.bean.SearchFriendResp
import live.vopa.base.net.dynamic.DynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.HashUtils

class FriendViewModel : ViewModel() {

    private val dynamicRepository = DynamicRepository()

    val friendListResult: MutableStateFlow<Any> = HashUtils.createStateFlow<Any>(false)

    val searchFriendResult: MutableStateFlow<Any> = HashUtils.createStateFlow<Any>(false)


    /**
     * Each page replaces the previous value in friendListResult rather than appending to it, so an
     * observer that wants every page must keep the earlier ones itself.
     */
    fun getFriendList(page: Int) {
        viewModelScope.launch {
            dynamicRepository.friendList(page).collect {
                friendListResult.value = it
            }
        }
    }

    /**
     * Every search launches its own coroutine, so a slower earlier search can overwrite the result
     * of a later one.
     */
    fun searchFriend(keyword: String) {
        viewModelScope.launch {
            dynamicRepository.searchFriend(keyword).collect {
                searchFriendResult.value = it
            }
        }
    }
}
