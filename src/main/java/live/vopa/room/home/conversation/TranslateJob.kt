/*
 * Translates one chat message in the background and stores the result in the view model's message
 * state. The repository call holds a pendingActions permit, which limits how many translations run
 * at once. Before and after that call the job checks that the view model still has the same scope
 * and current session.
 */
package live.vopa.room.home.conversation

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.withPermit

import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.biz.room.chat.RoomChatSession

import unnamed.ChatScope

// PublishChatViewModel — async translation
class TranslateJob(
    private val viewModel: PublishChatViewModel,
    private val scope: ChatScope,
    private val session: RoomChatSession,
    private val message: RoomChatMessage,
) {
    suspend fun execute() {
        try {
            val translated = viewModel.pendingActions.withPermit {
                // This return leaves execute entirely, so nothing is stored.
                if (viewModel.scope !== scope || !viewModel.chatSettings.isCurrentSession(session)) return
                viewModel.repository.translate(message.content, viewModel.draft)
            }
            // Drop the result if the view model moved on to another session meanwhile
            if (viewModel.scope === scope &&
                viewModel.chatSettings.isCurrentSession(session) &&
                viewModel.messageState.putTranslation(message.key, message.content, translated)
            ) {
                // The message list is republished only when putTranslation returns true.
                viewModel.updateMessages(viewModel.uiState.value.messages)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {}
    }
}
