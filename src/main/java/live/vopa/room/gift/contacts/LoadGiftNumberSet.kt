/*
 * Feeds the room's gift number set flow to a collector bound to the view model until the flow
 * ends.
 */
package live.vopa.room.gift.contacts

import unnamed.GiftNumberSetCollector

class LoadGiftNumberSet(
    private val viewModel: GiveGiftViewModel,
    private val roomId: String,
) {
    suspend operator fun invoke() {
        viewModel.roomRepository.giftNumberSet(roomId).collect(GiftNumberSetCollector(viewModel))
    }
}
