package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher, as a context element of its own name: every block runs on Dispatchers.IO. */
object IoDispatcher : CoroutineDispatcher() {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
