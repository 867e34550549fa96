package live.vopa.cache

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies MediaCacheReclaimer launches from its lifecycle callbacks (through
 * CoroutineLauncher.launch), as Java sees them: each runs the step class of the same name. The
 * completion argument is unused: launch supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

class `MediaCacheReclaimer$onCreate$1`(private val reclaimer: MediaCacheReclaimer, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ MediaCacheReclaimerOnCreate(reclaimer)() }, completion)
}

class `MediaCacheReclaimer$onStart$1`(private val reclaimer: MediaCacheReclaimer, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ MediaCacheReclaimerOnStart(reclaimer)() }, completion)
}

class `MediaCacheReclaimer$onStop$1`(private val reclaimer: MediaCacheReclaimer, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ MediaCacheReclaimerOnStop(reclaimer)() }, completion)
}
