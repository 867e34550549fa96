/*
 * Suspends until the given block calls back through a LazyResultSupplier wrapping the coroutine's
 * continuation.
 */
package live.vopa.biz.room.entry.internal

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.DispatchLambda2
import unnamed.DispatcherHolder
import unnamed.LazyResultSupplier
import unnamed.ObserverDisposer
import unnamed.PreloadContextElement

private suspend fun awaitRoomImagePreload(
    block: DispatchLambda2,
    stage: ObserverDisposer,
    context: PreloadContextElement,
) {
    try {
        suspendCancellableCoroutine<Unit> {
            block.invoke(LazyResultSupplier(it, 4))
        }
    } finally {
        // Runs on DispatcherHolder.dispatcher plus the given context, whether the wait completed,
        // failed or was cancelled.
        withContext(DispatcherHolder.dispatcher + context) {
            stage.invoke()
        }
    }
}
