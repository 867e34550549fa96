@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

import unnamed.DispatcherHolder

// Suspends, then resumes with [e] from a task posted to the dispatcher.
suspend fun suspendAndThrow(e: Exception) {
    // The exception reaches the caller only after a real suspension, from a task the dispatcher
    // runs later, never synchronously within this call.
    suspendCoroutineUninterceptedOrReturn<Nothing> { cont ->
        DispatcherHolder.dispatcher.dispatch(cont.context) {
            cont.intercepted().resumeWithException(e)
        }
        COROUTINE_SUSPENDED
    }
}
