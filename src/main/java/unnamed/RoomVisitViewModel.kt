package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import live.vopa.base.bean.RoomVisitorPageBean
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository

/**
 * The room's visit record: roomVisitList (RoomVisitList.kt) loads a page of visitors into
 * [visitList], which the visit dialog collects.
 */
class RoomVisitViewModel : ViewModel() {
    val repository = BaseRepository()

    /** The last page request's state. */
    val visitList = MutableStateFlow<State<RoomVisitorPageBean>>(State.Init())
}
