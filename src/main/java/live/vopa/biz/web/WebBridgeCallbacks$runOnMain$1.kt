package live.vopa.biz.web

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.Action2

/** runOnMain's coroutine, launched in the view's lifecycle scope: runs [block] while the page's activity is alive. */
class `WebBridgeCallbacks$runOnMain$1`(
    private val callbacks: WebBridgeCallbacks,
    private val block: Action2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RunOnMainAction(callbacks) { block.invoke() }.run()
    }
}
