/*
 * Runs the view model's confirmRemoval for relationId as a plain function of a continuation; the
 * completion argument is ignored.
 */
package live.vopa.cp.dialog.remove

import kotlin.coroutines.Continuation

/** The removal the confirm button sends: unbinds [relationId]. */
class `CpRemoveViewModel$confirmRemoval$1`(
    private val viewModel: CpRemoveViewModel,
    private val relationId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function1<Continuation<Unit>, Any?> {

    private val body: suspend () -> Unit = { viewModel.confirmRemoval(relationId) }

    /**
     * On the JVM a parameterless suspend lambda is also a Function1 over its continuation, so this
     * cast starts body directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
