package live.vopa.news

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies IMManager launches (through CoroutineLauncher.launch), as Java sees them:
 * each class carries what its body captured and runs the body of the same name in this package.
 * The completion argument of the constructors is unused: launch supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

/** Keeps the user info collection of the signed-in user running; arity is the lambda's (2). */
class `IMManager$initIm$1`(arity: Int, completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = start({ initImLambda() }, completion)
}

class `IMManager$notifyConversationListReady$1`(private val generation: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ notifyConversationListReadyLambda(generation) }, completion)
}

class `IMManager$scheduleConversationReadyFallback$1`(private val generation: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ scheduleConversationReadyFallbackLambda(generation) }, completion)
}

class `IMManager$scheduleReconnect$1`(private val sessionId: Long, completion: Continuation<*>?, private val key: String) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ scheduleReconnectLambda(sessionId, key) }, completion)
}

class `IMManager$fetchRongYunKey$2$1$1`(private val sessionId: Long, completion: Continuation<*>?, private val key: String) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ fetchRongYunKeyLambda(sessionId, key) }, completion)
}

class `IMManager$fetchRongCloudToken$2$1$1`(private val sessionId: Long, completion: Continuation<*>?, private val key: String) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ fetchRongCloudTokenLambda(sessionId, key) }, completion)
}
