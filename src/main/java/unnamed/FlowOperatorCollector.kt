// SafeCollector and catchImpl are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Flow whose behaviour depends on [kind]: 0, 3 and 4 pass the source through a [ForwardingCollector],
 * 1 runs a start action before collecting the source, 2 runs an action when the source fails.
 */
class FlowOperatorCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (first as Flow<Any?>).collect(ForwardingCollector(1, collector, second))
            1 -> {
                // The start action emits through SafeCollector, and releaseIntercepted runs even
                // when the action throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    val action = first as suspend FlowCollector<Any?>.() -> Unit
                    safeCollector.action()
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (second as Flow<Any?>).collect(collector)
            }
            2 -> {
                // catchImpl returns the upstream failure, or null when the source completes.
                // Failures thrown downstream are rethrown instead.
                val exception = (first as Flow<Any?>).catchImpl(collector)
                if (exception != null) {
                    val action = second as suspend FlowCollector<Any?>.(Throwable) -> Unit
                    collector.action(exception)
                }
            }
            3 -> (first as Flow<Any?>).collect(ForwardingCollector(6, collector, second))
            else -> (first as Flow<Any?>).collect(ForwardingCollector(7, collector, second))
        }
    }
}
