package live.vopa.viewmdel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The coroutine body of MainViewModel.appVersion: every state of the version check (loading,
 * success with the version info, error) goes to loadingState, which MainActivity collects.
 */
class `MainViewModel$appVersion$1`(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        viewModel.repository.appVersion().collect { @Suppress("UNCHECKED_CAST") (viewModel.loadingState as MutableStateFlow<Any?>).value = it }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
