/*
 * Runs the initializer's suspend block on the IO dispatcher; cancellation propagates, while any
 * other exception is swallowed after resetting lastIdentity.
 */
package live.vopa.biz.cp.invitation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CpInvitationInitializer.initializeBlock(identity: Pair<String?, String?>) {
    try {
        withContext(Dispatchers.IO) {
            // Hands the raw continuation to initializer, so it may suspend or return directly.
            suspendCoroutineUninterceptedOrReturn<Any?> { initializer.invoke(it) }
        }
    } catch (cause: CancellationException) {
        // Rethrown so cancellation never counts as a failure that clears lastIdentity.
        throw cause
    } catch (e: Exception) {
        // On failure, clear the stored identity if it still matches this one.
        if (lastIdentity == identity) {
            lastIdentity = null
        }
    }
}
