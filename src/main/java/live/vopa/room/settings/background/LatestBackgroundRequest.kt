/*
 * Runs the supplied suspend block once per invoke and collects the flow it returns into a
 * LatestRequestCollector built with the request id, the view model and 1.
 */
package live.vopa.room.settings.background

import kotlinx.coroutines.flow.Flow
import unnamed.LatestRequestCollector

class LatestBackgroundRequest(
    private val viewModel: RoomBackgroundViewModel,
    private val id: Long,
    private val block: suspend () -> Flow<Any>,
)  {

    suspend operator fun invoke() {
        block().collect(LatestRequestCollector(id, viewModel, 1))
    }

}
