package live.vopa.news.dialog.recommend

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine body RecommendQueue launches on construction (through CoroutineLauncher.launch),
 * as Java names it: the queue's endless wait loop. The completion argument is unused: launch
 * supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

class `WaitRecommendMsg$1`(private val queue: RecommendQueue, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ queue.waitForRecommendations() }, completion)
}
