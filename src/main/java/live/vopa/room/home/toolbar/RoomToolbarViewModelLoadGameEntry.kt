/*
 * Publishes whether a room's game entry is visible, fetched in the view model's scope; any failure
 * publishes it hidden.
 */
package live.vopa.room.home.toolbar

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

import unnamed.GameEntryState
import unnamed.RoomToolbarViewModel

fun RoomToolbarViewModel.loadGameEntry(roomId: String) {
    viewModelScope.launch {
        try {
            val visible = gameEntryRepository.gameVisible(roomId)
            _gameEntryFlow.value = GameEntryState(visible = visible)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            _gameEntryFlow.value = GameEntryState(visible = false)
        }
    }
}
