package live.vopa.room.gift.customized.presentation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The customized-gift screen's one-off effects: [restore] queues one, and each queued effect is
 * collected once, by whichever collector is active (none is lost while no one collects).
 */
class CustomizedGiftEffectQueue<E> : Flow<E> {
    private val channel = Channel<E>(Channel.BUFFERED)

    private val flow = channel.receiveAsFlow()

    /** Queues [effect] for the next collector. */
    fun restore(effect: E) {
        channel.trySend(effect)
    }

    /** Queues [effect] for the next collector, as the screen's Java actions name it: [restore]. */
    fun send(effect: E) = restore(effect)

    override suspend fun collect(collector: FlowCollector<E>) = flow.collect(collector)
}
