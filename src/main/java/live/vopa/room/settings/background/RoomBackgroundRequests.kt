package live.vopa.room.settings.background

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import live.vopa.base.bean.RoomBgBean
import live.vopa.base.net.State

/** The old sheet's page request: its answers go to isLoading, the list state that sheet shows. */
fun RoomBackgroundViewModel.getRoomBackgroundList(params: HashMap<String, Any?>) {
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        RoomBackgroundListRequest(this@getRoomBackgroundList, params as HashMap<String, Any>)()
            .collect { isLoading.value = it }
    }
}

/**
 * The old sheet's save: one edit at a time, the background id and room id as the request body;
 * its answers go to isSaving, and a success runs [onSaved].
 */
fun RoomBackgroundViewModel.saveBackground(roomId: String?, background: RoomBgBean, onSaved: () -> Unit) {
    if (editJob?.isActive == true) return
    editJob = viewModelScope.launch {
        repository.editRoomBg(hashMapOf<String, Any>("id" to background.id, "roomId" to roomId.orEmpty())).collect {
            isSaving.value = it
            if (it is State.Success) onSaved()
        }
    }
}

/** The new sheet's save: one edit at a time through EditRoomBgRequest. */
fun RoomBackgroundViewModel.editRoomBg(params: HashMap<String, Any>) {
    if (editJob?.isActive == true) return
    editJob = viewModelScope.launch { EditRoomBgRequest(this@editRoomBg, params)() }
}

/** The new sheet's list request: a later call replaces the running one (launchLatestRequest). */
fun RoomBackgroundViewModel.launchLatestBackgroundRequest(block: suspend () -> Flow<Any>) {
    @Suppress("UNCHECKED_CAST")
    launchLatestRequest(block as Function1<Any?, Any?>)
}
