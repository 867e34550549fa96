package live.vopa.room.income

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import live.vopa.base.net.State.Error
import live.vopa.base.net.State.Loading
import live.vopa.base.net.State.Success
import live.vopa.base.manager.RoomManager
import unnamed.RoomViewModel

fun RoomViewModel.getMicPlaceList(roomId: String?) {
    viewModelScope.launch {
        repository.getMicPlaceList(roomId.orEmpty(), micPlaceListSeat()).collect {
            // Success and Error both clear the flag; only Success replaces micPlaces, so an Error
            // leaves it unchanged.
            when (it) {
                is Loading -> {
                    refreshingFlow.value = it.show
                }
                is Success -> {
                    micPlaces = it.data
                    // Cleared after the list is stored: the fragment's collector reads micPlaces as soon as it sees false.
                    refreshingFlow.value = false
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

/**
 * The seat whose income the list shows: the viewer's own seat, else the host's (the last but one
 * seat of the room's layout: 9 of 10, 19 of 20).
 */
private fun micPlaceListSeat(): String =
    RoomManager.selfPitNumber?.takeIf { it.isNotBlank() } ?: (RoomManager.currentSeatCount.takeIf { it == 20 } ?: 10).minus(1).toString()
