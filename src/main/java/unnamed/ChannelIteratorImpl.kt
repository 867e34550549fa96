/*
 * Iterates a channel by taking one element per hasNext call and handing it out through next.
 * hasNext claims cell indices with getAndIncrement on the channel's a.c field, maps each index to
 * a segment and cell, and tries to take the element there. It retries failed cells and stops with
 * the CLOSED marker once channel.t returns true. When the cell is empty it suspends, passes this
 * object as the waiter and keeps the continuation so onItemClick can reach it. The result waits in
 * nextElement until next reads it, so hasNext must come before each next.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.a
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Passed as the waiter argument of channel.E only while suspending; hasNext calls onItemClick
 * itself once E reports WAITER_INSTALLED.
 */
internal class ChannelIteratorImpl<E>(
    private val channel: a<E>
) : ItemClickListener {

    /**
     * Continuation of a suspended hasNext, set just before the waiting attempt and cleared
     * whenever hasNext resumes it here; while it is null, onItemClick does nothing.
     */
    private var continuation: o40<Boolean>? = null

    /**
     * Holds the element taken by hasNext, NO_RESULT before hasNext or after next, or CLOSED after
     * the channel was seen closed; all checks against the markers compare by identity.
     */
    private var nextElement: Any? = ChannelMarkers.NO_RESULT

    /**
     * Forwards the segment and cell of the installed waiter to the stored continuation's a method.
     */
    override fun onItemClick(segment: Event2, index: Int) {
        continuation?.a(segment, index)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun hasNext(): Boolean {
        // A second hasNext before next must not take another element, so an element already
        // waiting here answers true at once; NO_RESULT and CLOSED fall through to a fresh receive.
        if (nextElement !== ChannelMarkers.NO_RESULT && nextElement !== ChannelMarkers.CLOSED) return true
        // The loop keeps this segment and only asks channel.o for another when a claimed index
        // belongs to a different segment id.
        var segmentNCFAE = a.g.get(channel) as CellSegment<Any?>
        while (true) {
            // Checked before every claim: when channel.t returns true for the value read through
            // a.b_3, the iterator stores CLOSED and throws whatever channel.p returns, or returns
            // false when that is null.
            if (channel.t(a.b_3.get(channel), true)) {
                nextElement = ChannelMarkers.CLOSED
                val e = channel.p()
                if (e != null) {
                    throw e
                }
                return false
            }
            val localIndexNCFAE = a.c.getAndIncrement(channel)
            val emittersCount = ChannelMarkers.SEGMENT_SIZE
            // Splits the claimed index into segment id and cell: with a segment size of 32, index
            // 70 gives segment 2, cell 6.
            val segmentId = localIndexNCFAE / emittersCount
            val i = (localIndexNCFAE % emittersCount).toInt()
            if (segmentNCFAE.id != segmentId) {
                // When channel.o yields null, the claimed index is dropped and the loop claims a
                // new one, still holding the old segment.
                segmentNCFAE = channel.o(segmentId, segmentNCFAE) ?: continue
            }
            // The first try passes no waiter, so an element already present is taken without
            // suspending; an installed waiter is therefore treated as impossible.
            val receiveResult = channel.E(segmentNCFAE, i, localIndexNCFAE, null)
            when {
                receiveResult === ChannelMarkers.WAITER_INSTALLED -> {
                    error("unreachable")
                }

                receiveResult === ChannelMarkers.FAILED -> {
                    // A failed cell is skipped: when its index lies below channel.r() the segment
                    // is cleaned first, then the next index is claimed.
                    if (localIndexNCFAE < channel.r()) {
                        segmentNCFAE.clean()
                    }
                    continue
                }

                receiveResult === ChannelMarkers.MUST_SUSPEND -> {
                    // Channel is empty, wait for an element.
                    return suspendCoroutineUninterceptedOrReturn { uCont ->
                        val cont = CommonHelper.claimResumable(ContinuationUtils.intercepted(uCont))
                        // Becomes true once a branch has installed the waiter or resumed cont; if
                        // anything throws before that, the finally block hands cont to its A
                        // method.
                        var success = false
                        try {
                            // Stored before the second attempt so onItemClick, reached from the
                            // WAITER_INSTALLED branch, finds it; the other branches clear it
                            // again.
                            this.continuation = cont
                            // Retries the same cell, this time with this iterator as the waiter.
                            val result = channel.E(segmentNCFAE, i, localIndexNCFAE, this)
                            when {
                                result === ChannelMarkers.WAITER_INSTALLED -> {
                                    onItemClick(segmentNCFAE, i)
                                    success = true
                                }

                                result === ChannelMarkers.FAILED -> {
                                    if (localIndexNCFAE < channel.r()) {
                                        segmentNCFAE.clean()
                                    }
                                    // After a failed cell this repeats the outer loop from a fresh
                                    // read of a.g, but every attempt passes the waiter and ends by
                                    // installing it or resuming cont instead of returning.
                                    var segmentNsdddd = a.g.get(channel) as CellSegment<Any?>
                                    while (true) {
                                        if (channel.t(a.b_3.get(channel), true)) {
                                            // The field is cleared before resuming, so a later
                                            // onItemClick finds null and does nothing.
                                            val continuation1 = this.continuation!!
                                            this.continuation = null
                                            this.nextElement = ChannelMarkers.CLOSED
                                            val closeCause = channel.p()
                                            if (closeCause == null) {
                                                continuation1.resume(false)
                                            } else {
                                                continuation1.resumeWithException(closeCause)
                                            }
                                            success = true
                                            break
                                        }
                                        val nindex = a.c.getAndIncrement(channel)
                                        val emittersCount = ChannelMarkers.SEGMENT_SIZE
                                        val segmentId1 = nindex / emittersCount
                                        val index1 = (nindex % emittersCount).toInt()
                                        if (segmentNsdddd.id != segmentId1) {
                                            segmentNsdddd = channel.o(segmentId1, segmentNsdddd) ?: continue
                                        }
                                        when (val result1 = channel.E(segmentNsdddd, index1, nindex, this)) {
                                            ChannelMarkers.WAITER_INSTALLED -> {
                                                onItemClick(segmentNsdddd, index1)
                                                success = true
                                                break
                                            }

                                            ChannelMarkers.FAILED -> {
                                                if (nindex < channel.r()) {
                                                    segmentNsdddd.clean()
                                                }
                                                continue
                                            }

                                            // With a waiter passed, a second MUST_SUSPEND is
                                            // treated as impossible.
                                            ChannelMarkers.MUST_SUSPEND -> error("unexpected")
                                            else -> {
                                                segmentNsdddd.clean()

                                                // Stores the element for next and completes the
                                                // waiting hasNext with true through cont.k.
                                                this.nextElement = result1
                                                this.continuation = null
                                                cont.k(true, null)
                                                success = true
                                                break
                                            }
                                        }

                                    }
                                }

                                else -> {
                                    segmentNCFAE.clean()

                                    this.nextElement = result
                                    this.continuation = null
                                    cont.k(true, null)
                                    success = true
                                }
                            }
                        } finally {
                            if (!success) cont.A()
                        }

                        // The lambda's result comes from cont.r(), after one of the branches has
                        // either installed the waiter or resumed cont.
                        cont.r()
                    }
                }

                else -> {
                    // Retrieved the element, `the receiveResult` is the element.
                    segmentNCFAE.clean()
                    // Stored so next returns it without another receive.
                    this.nextElement = receiveResult
                    return true
                }
            }
        }
    }

    /**
     * Consumes what hasNext stored, so each element is returned once; calling next twice without
     * hasNext in between fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun next(): E {
        // Read the already received result, or the no-result marker if [hasNext] has not been invoked yet
        val result = nextElement
        if (result === ChannelMarkers.NO_RESULT)
            error("`hasNext()` has not been invoked")
        // Reset the field, so that `hasNext()` has to be invoked before the next `next()` call.
        nextElement = ChannelMarkers.NO_RESULT
        // If the channel was closed, throw its close cause.
        if (result === ChannelMarkers.CLOSED) {
            val e = channel.p()
            // With no cause from channel.p, a ClosedReceiveChannelException is thrown instead;
            // nextElement is already reset, so a later hasNext checks the channel again.
            throw e ?: ClosedReceiveChannelException("Channel was closed")
        }
        // Return the stored element
        return result as E
    }
}
