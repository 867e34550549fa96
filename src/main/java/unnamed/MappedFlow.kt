package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with each value mapped to the part one screen watches, chosen by [kind] (one class for
 * several screens). Kind 11: the gift panel's state (UiState3) to its selected gift, which each
 * gift tab follows. (The CP screen names kinds 4 to 7 too; their cases come with that screen.)
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        11 -> (value as UiState3).selectedGift
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
}
