/*
 * Collects the room label list flow into a StateCollector5 with argument 2.
 */
package live.vopa.me.viewmodel

import unnamed.StateCollector5

internal suspend fun CreateRoomViewModel.getRoomLabelListCollect() {
    baseRepository.getRoomLabelList().collect(StateCollector5(this, 2))
}
