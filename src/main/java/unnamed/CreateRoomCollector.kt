package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/**
 * Answers to "create my room" on a home page: once the room is created it opens
 * (the room screen, with the created room's id). Only the page the user is on (resumed) opens it, so two pages that
 * both listen open it once.
 */
class CreateRoomCollector(private val fragment: Fragment) : FlowCollector<State<Boolean>> {
    override suspend fun emit(value: State<Boolean>) {
        if (value !is State.Success || !fragment.isResumed) return
        RouteUtils2.joinRoom(AppViewModelHolder.getAppViewModel().createdRoomId, null)
    }
}
