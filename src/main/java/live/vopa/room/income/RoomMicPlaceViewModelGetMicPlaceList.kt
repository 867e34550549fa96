package live.vopa.room.income

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import live.vopa.base.net.State.Error
import live.vopa.base.net.State.Loading
import live.vopa.base.net.State.Success
import unnamed.RoomViewModel

fun RoomViewModel.getMicPlaceList(roomId: String?) {
    viewModelScope.launch {
        repository.getMicPlaceList(roomId.orEmpty(),"9").collect {
            // Success and Error both clear the flag; only Success replaces micPlaces, so an Error
            // leaves it unchanged.
            when (it) {
                is Loading -> {
                    refreshingFlow.value = it.show
                }
                is Success -> {
                    refreshingFlow.value = false
                    micPlaces = it.data
                }
                is Error -> {
                    refreshingFlow.value = false
                    it.e.printStackTrace()
                }
                else -> {}
            }
        }
    }

}
