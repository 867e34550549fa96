/*
 * Passes one translation on or off flag straight to the view model's repository, with no session
 * check.
 */
package live.vopa.room.home.conversation

// PublishChatViewModel — toggling translation
class ChangeTranslationAction(
    private val viewModel: PublishChatViewModel,
    private val enabled: Boolean,
) {
    suspend fun execute() {
        viewModel.repository.setTranslation(enabled)
    }
}
