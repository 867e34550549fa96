/*
 * Callable wrapper that hands the given i22 scope straight to the wrapped operator's h and
 * suspends until it returns.
 */
package kotlinx.coroutines.flow.internal

import unnamed.i22

internal class ChannelFlowOperatorCollectWithContextUndispatched(
    private val flowOperator: ChannelFlowOperator<*>
) {
    suspend operator fun invoke(scope: i22<*>) {
        flowOperator.h(scope)
    }
}
