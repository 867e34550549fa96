/*
 * Sends the given params to the repository's room-background edit and collects the resulting flow
 * into a RoomBgCollector built with 1.
 */
package live.vopa.room.settings.background

import java.util.HashMap
import unnamed.RoomBgCollector

class EditRoomBgRequest(
    private val viewModel: RoomBackgroundViewModel,
    private val params: HashMap<String, Any>
) {

    suspend operator fun invoke() {
        viewModel.repository.editRoomBg(params).collect(RoomBgCollector(viewModel, 1))
    }
}
