package live.vopa.room.income

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import unnamed.RoomViewModel

fun RoomViewModel.getMicPlaceDetail(roomId: String?, hashSelfPitNumber: String?, logId: String?) {
    viewModelScope.launch {
        repository.getMicMoneyDetail(roomId, hashSelfPitNumber, logId).collect {
            // Success and Error both clear the flag; only Success replaces micPlaceDetail, so an
            // Error leaves it unchanged.
            when (it) {
                is Loading -> {
                    _loadingFlow.value = true
                }
                is Success -> {
                    _loadingFlow.value = false
                    micPlaceDetail = it.data
                }
                is Error -> {
                    _loadingFlow.value = false
                    it.exception.printStackTrace()
                }
            }
        }
    }
}
