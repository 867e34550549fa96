package live.vopa.room.settings.background

import kotlinx.coroutines.flow.Flow as Collector
import unnamed.LatestRequestCollector

class LatestBackgroundRequest(
    private val viewModel: RoomBackgroundViewModel,
    private val id: Long,
    private val block: suspend () -> Collector<Any>,
)  {

    suspend operator fun invoke() {
        // block runs again on each call, tagged with this request's id.
        block().collect(LatestRequestCollector(id, viewModel, 1))
    }

}
