/*
 * Feeds the room's upgrade list flow to a collector bound to the view model until it completes.
 */
package live.vopa.room.gift.contacts

import unnamed.UpgradeListCollector

class LoadUpgradeList(
    private val viewModel: GiveGiftViewModel,
    private val roomId: String,
) {
    suspend operator fun invoke() {
        viewModel.roomRepository.getUpgradeList(roomId).collect(UpgradeListCollector(viewModel))
    }
}
