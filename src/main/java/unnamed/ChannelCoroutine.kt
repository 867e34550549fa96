/*
 * Runs a coroutine tied to a wrapped channel object. Sends, receives and iteration go straight to
 * that channel, and the job's cancellation and completion are passed on to it. invokeOnClose keeps
 * one close handler in a channel field. That field is changed only by compare-and-set through an
 * atomic field updater, so racing callers settle on one outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.JobCancellationException

class ChannelCoroutine(
    parentContext: CoroutineContextHolder,
    val channel: kotlinx.coroutines.channels.a,
) : CoroutineBase(parentContext, true), ProducerChannelScope, DuplexChannel {

    /**
     * The error handler sees the cause only when channel.k returns false and the cancellation was
     * not already handled; if either condition fails, nothing is reported.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!channel.k(cause, false) && !handled) {
            CoroutineErrorHandling.handle(context, cause)
        }
    }

    override fun onCompleted(value: Any?) {
        channel.h(null)
    }

    fun close(cause: Throwable?): Boolean = channel.k(cause, false)

    override fun send(continuation: Continuation<*>, element: Any?): Any? = channel.b(continuation, element)

    /**
     * The field moves from null to a handler, or from the closed marker to the invoked marker; the
     * first loop stores the handler and retries only while the field still reads null.
     */
    fun invokeOnClose(handler: CloseHandler) {
        val channel = this.channel
        @Suppress("UNCHECKED_CAST")
        val updater = kotlinx.coroutines.channels.a.j as AtomicReferenceFieldUpdater<Any, Any?>
        // Register the handler if no other handler is set yet
        do {
            if (updater.compareAndSet(channel, null, handler)) {
                return
            }
        } while (updater.get(channel) == null)
        var current: Any?
        // The channel is already closed: run the handler right away
        while (true) {
            current = updater.get(channel)
            val closed = ChannelConstants.closeHandlerClosed
            if (current !== closed) {
                break
            }
            val invoked = ChannelConstants.closeHandlerInvoked
            do {
                if (updater.compareAndSet(channel, closed, invoked)) {
                    handler.invoke(channel.p())
                    return
                }
            } while (updater.get(channel) === closed)
        }
        if (current === ChannelConstants.closeHandlerInvoked) {
            StateErrors.illegalState("Another handler was already registered and successfully invoked")
            return
        }
        ErrorThrower.illegalStateWithValue(current, "Another handler is already registered: ")
    }

    override fun trySend(element: Any?): Any? = channel.c(element)

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) {
            return
        }
        cancelInternal(cause ?: JobCancellationException(cancellationMessage(), null, this))
    }

    override fun receiveCatching(continuation: Continuation<*>): Any? =
        kotlinx.coroutines.channels.a.z(channel, continuation as ContinuationImpl)

    override fun iterator(): ChannelCursor = ChannelCursor(channel)

    override fun tryReceive(): Any? = channel.j()

    override fun cancelInternal(cause: CancellationException) {
        channel.k(cause, true)
        cancelCoroutine(cause)
    }
}
