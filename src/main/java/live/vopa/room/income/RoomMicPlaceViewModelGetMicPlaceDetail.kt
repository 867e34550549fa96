/*
 * Fetches one seat record's income detail and mirrors the request state into loadingFlow. Null ids
 * are sent as empty strings. A success stores the result's list in micPlaceDetail, which may be
 * null.
 */
package live.vopa.room.income

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import live.vopa.base.net.State.Error
import live.vopa.base.net.State.Loading
import live.vopa.base.net.State.Success
import unnamed.RoomViewModel

fun RoomViewModel.getMicPlaceDetail(roomId: String?, hashSelfPitNumber: String?, logId: String?) {
    viewModelScope.launch {
        repository.getMicMoneyDetail(roomId.orEmpty(), hashSelfPitNumber.orEmpty(), logId.orEmpty()).collect {
            when (it) {
                is Loading -> {
                    loadingFlow.value = it.show
                }
                is Success -> {
                    micPlaceDetail = it.data?.list
                    // Cleared after the list is stored: the screen's collector reads micPlaceDetail as soon as it sees false.
                    loadingFlow.value = false
                }
                is Error -> {
                    // Cleared on failure too, so the screen's collector stops waiting;
                    // micPlaceDetail keeps its earlier value.
                    loadingFlow.value = false
                    it.e.printStackTrace()
                }
                else -> {}
            }
        }
    }
}
