/*
 * Holds RankViewModel's weekly wealth top-avatar load as a suspend lambda and exposes it in the
 * (scope, continuation) function shape; invoke forwards both arguments to that lambda.
 */
package live.vopa.feature.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body RankViewModel launches on creation: the weekly wealth board's top avatar. */
class `RankViewModel$loadWeeklyWealthTopAvatar$1`(
    private val viewModel: RankViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = { viewModel.loadWeeklyWealthTopAvatar() }

    /**
     * A suspend lambda with a receiver compiles to a function of receiver and continuation, so
     * this cast holds; the result is the body's value or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
