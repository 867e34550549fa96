package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository

/**
 * The owner's list of users waiting for a seat (WaitForDialogFragment): [waitFlow] carries the
 * states of the list requests, [stateFlow] those of agreeing to an application.
 */
class WaitForViewModel : ViewModel() {
    val repository = RoomRepository()
    val waitFlow = MutableSharedFlow<State<*>>()
    val stateFlow = MutableSharedFlow<State<*>>()
}
