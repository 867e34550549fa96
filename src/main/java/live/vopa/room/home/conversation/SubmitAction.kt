/*
 * Runs a caller-supplied send action under the view model's mutex, so submissions run one at a
 * time. Ordinary failures become a SendFailed event. A session that is no longer current is
 * skipped before the action runs, and its failures are not reported.
 */
package live.vopa.room.home.conversation

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.withLock

import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.room.chat.RoomChatMessenger

import unnamed.SendFailed

// PublishChatViewModel
class SubmitAction(
    private val viewModel: PublishChatViewModel,
    private val session: RoomChatSession,
    private val action: suspend (RoomChatSession) -> Unit,
) {
    suspend fun execute() {
        viewModel.mutex.withLock {
            if (!RoomChatMessenger.isCurrentSession(session)) return@withLock
            try {
                action(session)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                if (RoomChatMessenger.isCurrentSession(session)) {
                    // A failure with a null message falls back to a fixed text.
                    viewModel.actionChannel.send(SendFailed(exception.message ?: "Unable to send message"))
                }
            }
        }
    }
}
