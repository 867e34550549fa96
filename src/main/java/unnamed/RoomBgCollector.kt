package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.room.settings.background.RoomBackgroundNewDialogFragment
import live.vopa.room.settings.background.RoomBackgroundViewModel

/**
 * The new background sheet's save answers: kind 1 (owner the view model) keeps each answer in
 * isSaving; kind 0 (owner the sheet) applies the background once the save succeeded.
 */
class RoomBgCollector(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value is State.Success<*>) (owner as RoomBackgroundNewDialogFragment).onBackgroundEdited()
            else -> (owner as RoomBackgroundViewModel).isSaving.value = value
        }
    }
}
