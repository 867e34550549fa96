/*
 * A coroutine bound to its continuation's scope that, when run as a Runnable, cancels itself with
 * a TimeoutCancellationException naming timeMillis; describe appends the timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine(
    @JvmField val timeMillis: Long,
    impl: ContinuationImpl
) : ScopeBoundCoroutine<Any?>(impl, impl.context), Runnable {

    override fun run() {
        kotlinx.coroutines.a.d(context)
        cancelCoroutine(TimeoutCancellationException("Timed out waiting for $timeMillis ms", this))
    }

    override fun describe(): String =
        super.describe() + "(timeMillis=$timeMillis)"
}
