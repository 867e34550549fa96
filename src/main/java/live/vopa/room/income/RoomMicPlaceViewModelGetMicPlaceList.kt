package live.vopa.room.income

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import unnamed.RoomViewModel

fun RoomViewModel.getMicPlaceList(roomId: String) {
    viewModelScope.launch {
        repository.getMicPlaceList(roomId,"9").collect {
            // Success and Error both clear the flag; only Success replaces micPlaces, so an Error
            // leaves it unchanged.
            when (it) {
                is Loading -> {
                    _refreshingFlow.value = true
                }
                is Success -> {
                    _refreshingFlow.value = false
                    micPlaces = it.data
                }
                is Error -> {
                    _refreshingFlow.value = false
                    it.exception.printStackTrace()
                }
            }
        }
    }

}
