/*
 * Loads the CP gift panel for a user and an optional selected recipient, returning whatever
 * loadPanel returns.
 */
package live.vopa.room.gift.contacts

class RefreshCpRecipients(
    private val viewModel: GiveGiftViewModel,
    private val userId: String,
    private val selectedRecipientId: Long?,
) {
    suspend operator fun invoke() =
        viewModel.cpGiftRepository.value.loadPanel(
            userId,
            selectedRecipientId,
        )
}
