/*
 * Adds a visit-list request to the view model, which launches in viewModelScope and collects the
 * repository's paged flow.
 */
package live.vopa.room.members.visitors

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ObservedStateCollector
import unnamed.RoomVisitViewModel

fun RoomVisitViewModel.roomVisitList(
    roomId: String, page: Int
){
    viewModelScope.launch {
        repository.roomVisitList(roomId, page).collect(ObservedStateCollector(this@roomVisitList,9))
    }
}
