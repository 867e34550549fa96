/*
 * Collects the name-auth result flow into a StateCollector5 with argument 1.
 */
package live.vopa.me.viewmodel

import unnamed.StateCollector5

internal suspend fun CreateRoomViewModel.getNameAuthResultCollect() {
    baseRepository.getNameAuthResult().collect(StateCollector5(this, 1))
}
