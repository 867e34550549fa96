// AbortFlowException is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import live.vopa.base.net.State

/**
 * Stores an emitted value in ref so the caller can read it once collection ends. Kinds 0 and 1
 * keep the first value and throw AbortFlowException to stop the upstream flow; any other kind
 * keeps collecting.
 */
class FirstStateCollector(
    private val ref: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                ref.element = value
                throw AbortFlowException(this)
            }
            1 -> {
                ref.element = value
                throw AbortFlowException(this)
            }
            else -> {
                // Only keep finished states
                val state = value as State<*>
                // Other states leave ref unchanged, so ref ends with the last Success or Error
                // seen, or keeps its initial value.
                if (state is State.Success || state is State.Error) {
                    ref.element = state
                }
            }
        }
    }
}
