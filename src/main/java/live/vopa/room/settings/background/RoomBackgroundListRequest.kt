/*
 * Returns the repository's room background list for the given params; this class does not collect
 * it.
 */
package live.vopa.room.settings.background

import java.util.HashMap

class RoomBackgroundListRequest(
    private val viewModel: RoomBackgroundViewModel,
    private val params: HashMap<String, Any>
) {

    suspend operator fun invoke() = viewModel.repository.getRoomBackgroundList(params)

}
