package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import live.vopa.base.bean.RoomGiftNumBean
import live.vopa.base.net.State
import live.vopa.room.gift.contacts.GiveGiftViewModel

/**
 * Puts a loaded gift number set into the gift panel's state; loading and error states change
 * nothing.
 */
class GiftNumberSetCollector(@JvmField val viewModel: GiveGiftViewModel) : FlowCollector<State<List<RoomGiftNumBean>>> {
    override suspend fun emit(value: State<List<RoomGiftNumBean>>) {
        if (value is State.Success) {
            viewModel.uiState.update { UiState3.copyWithChanges(it, false, null, null, value.data.orEmpty(), null, 0, 0, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, GiveGiftViewModel.ALL_BUT_NUMBER_SET) }
        }
    }
}
