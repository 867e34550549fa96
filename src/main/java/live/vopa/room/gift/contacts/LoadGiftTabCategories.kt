/*
 * Feeds the room's gift tab categories flow into a GiveGiftStateCollector until the flow
 * completes.
 */
package live.vopa.room.gift.contacts

class LoadGiftTabCategories(
    private val viewModel: GiveGiftViewModel,
    private val roomId: String,
) {
    suspend operator fun invoke() {
        viewModel.roomRepository.getGiftTabCategories(roomId).collect(GiveGiftStateCollector(viewModel))
    }
}
