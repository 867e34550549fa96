package live.vopa.cp.dialog.remove

import kotlin.coroutines.Continuation

/** The removal check the confirm button runs when the last result is unknown: is [relationId] unbound? */
class `CpRemoveViewModel$checkRemoval$1`(
    private val relationId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: CpRemoveViewModel,
) : Function1<Continuation<Boolean>, Any?> {

    private val body: suspend () -> Boolean = { viewModel.checkRemoval(relationId) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<Boolean>): Any? =
        (body as Function1<Continuation<Boolean>, Any?>).invoke(continuation)
}
