/*
 * Runs the send of one effect into the profile view model's effect channel, as a coroutine body
 * that Java code can construct and invoke.
 */
package live.vopa.feature.login.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.LoginProfileEffect

/** The coroutine body of LoginProfileViewModel.sendEffect: the effect goes into the effect channel. */
class `LoginProfileViewModel$sendEffect$1`(
    private val vm: LoginProfileViewModel,
    private val effect: LoginProfileEffect,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = { vm.effectChannel.send(effect) }

    /**
     * The suspend lambda is invoked with the caller's continuation, so a send that must wait
     * suspends it, and send's result passes back unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
