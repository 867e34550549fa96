package live.vopa.room.counter

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import live.vopa.base.R
import unnamed.Logger3
import unnamed.UiState7

/**
 * The coroutine body of DiamondCounterViewModel.submit: runs [action] for the room, then sends the
 * success text (if any) or the failure text (the generic one if none) as a command for the
 * screen to show, and ends the submitting state either way.
 */
class `DiamondCounterViewModel$submit$2`(
    private val action: Function2<String, Continuation<Unit>, Any?>,
    private val roomId: String,
    private val successText: Int?,
    private val name: String,
    private val failureText: Int?,
    private val viewModel: DiamondCounterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val body: suspend CoroutineScope.() -> Unit = {
        try {
            (action as suspend (String) -> Unit).invoke(roomId)
            successText?.let { viewModel.commands.send(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.f("diamond counter $name failed: $e")
            viewModel.commands.send(failureText ?: R.string.request_failed)
        } finally {
            (viewModel.state as MutableStateFlow<UiState7>).update { UiState7.copy(it, false, null, null, null, false, 15) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
