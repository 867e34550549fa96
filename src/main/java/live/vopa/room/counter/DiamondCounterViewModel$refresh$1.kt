package live.vopa.room.counter

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.Logger3
import unnamed.UiState7

/**
 * The coroutine body of DiamondCounterViewModel's first refresh: the overview fills the push store
 * and says whether this user may act on the counter. If it can't be had, the room role decides.
 */
class `DiamondCounterViewModel$refresh$1`(
    private val viewModel: DiamondCounterViewModel,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        val allowed = try {
            viewModel.config.refresh(roomId, viewModel.userId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.f("diamond counter overview failed: $e")
            null
        }
        if (allowed != null) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.state as MutableStateFlow<UiState7>).update { UiState7.copy(it, allowed, null, null, null, false, 30) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
