package live.vopa.room.settings.administrators

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.room.settings.administrators.loadManagers as loadManagersBody

/**
 * [RoomAdministratorsViewModel.loadManagers]'s body. In candidates mode the manager list only
 * gives the capacity counts (role 1 administrators, role 2 super administrators, whether a role 3
 * owner is among them); otherwise it is the whole list shown. A failure is kept as a finished
 * REFRESH with the message; a dropped answer (the room session ended) closes the screen.
 */
class `RoomAdministratorsViewModel$loadManagers$2`(
    private val viewModel: RoomAdministratorsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadManagersBody()
}
