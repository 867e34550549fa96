package live.vopa.room.counter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.PushCounterStore
import unnamed.UiState7

/**
 * The coroutine body DiamondCounterViewModel starts first: the running task shown is always the
 * session the push store holds for this room and session version (none when it holds nothing).
 */
class `DiamondCounterViewModel$1`(
    private val viewModel: DiamondCounterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        PushCounterStore.entryFlow
            .map { PushCounterStore.findEntry(viewModel.userId, viewModel.roomId)?.session }
            .distinctUntilChanged()
            .collect { session ->
                @Suppress("UNCHECKED_CAST")
                (viewModel.state as kotlinx.coroutines.flow.MutableStateFlow<UiState7>).update {
                    UiState7.copy(it, false, session, null, null, false, 29)
                }
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
