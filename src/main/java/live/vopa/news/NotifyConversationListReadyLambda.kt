/*
 * After 600 ms, posts true on the message-list refresh bus when the list is ready.
 */
package live.vopa.news

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

internal suspend fun notifyConversationListReadyLambda(type: Int) {
    delay(600L)
    // Skips posting if conversationGeneration changed during the delay.
    if (type == IMManager.conversationGeneration && IMManager.isConversationListReady()) {
        LiveEventBus.get("live_bus_refresh_message_list", Boolean::class.java).post(true)
    }
}
