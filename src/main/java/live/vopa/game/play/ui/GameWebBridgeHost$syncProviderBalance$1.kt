/*
 * Lets a coroutine builder run GameWebBridgeHost's provider balance sync: invoke ignores the scope
 * and starts the stored suspend lambda with the continuation it is given.
 */
package live.vopa.game.play.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.game.play.ui.syncProviderBalance as syncProviderBalanceBody

/** The coroutine body of GameWebBridgeHost.syncProviderBalance: the Ziyan balance sync. */
class `GameWebBridgeHost$syncProviderBalance$1`(
    private val host: GameWebBridgeHost,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = { host.syncProviderBalanceBody() }

    /**
     * At runtime a suspend lambda without parameters implements Function1 over its Continuation,
     * so invoke returns its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
