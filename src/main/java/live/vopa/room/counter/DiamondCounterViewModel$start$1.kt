/*
 * Wraps starting a counter as a two-argument function of room id and continuation, so
 * DiamondCounterViewModel.submit can run it for its room; the minutes are fixed at construction.
 */
package live.vopa.room.counter

import kotlin.coroutines.Continuation

/** The start action DiamondCounterViewModel.submit runs: a counter of [minutes] in the room. */
class `DiamondCounterViewModel$start$1`(
    private val viewModel: DiamondCounterViewModel,
    private val minutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<String, Continuation<Unit>, Any?> {

    private val body: suspend (String) -> Unit = { roomId -> viewModel.config.start(minutes, viewModel.userId, roomId) }

    /**
     * A one-parameter suspend lambda can be called as a function of that parameter plus the
     * continuation. The result is the body's result, or the suspension marker while start is still
     * running.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(roomId: String, continuation: Continuation<Unit>): Any? =
        (body as Function2<String, Continuation<Unit>, Any?>).invoke(roomId, continuation)
}
