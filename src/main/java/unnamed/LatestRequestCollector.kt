package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.room.settings.background.RoomBackgroundViewModel

/**
 * Hands a list request's answers to the view model only while request [id] is still the latest
 * one (kind 1: the background list), so a slow earlier page cannot overwrite a newer one.
 */
class LatestRequestCollector(
    private val id: Long,
    private val viewModel: RoomBackgroundViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1 && id == viewModel.requestSeq) viewModel.backgroundList.value = value
    }
}
