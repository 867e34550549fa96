package live.vopa.news.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Emits an upstream value downstream after mapping it, as the mapped flow's collector does.
internal suspend fun <T, R> FlowCollector<R>.emitMapped(
        value: T,
        transform: suspend (T) -> R
    ) {
        // The transform runs before emit, so if it throws, nothing is emitted.
        emit(transform(value))
    }
