/*
 * Coroutine completion hook for a coroutine tied to an owner thread that may be parked with
 * LockSupport. When the coroutine completes on another thread, the owner is unparked so it can see
 * the result; completing on the owner itself needs no wake-up.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends CoroutineBase {
    public final Thread ownerThread;
    public final TaskQueueDispatcher continuation;

    public ParkingContinuation(CoroutineContextRef coroutineContextRef, Thread thread, TaskQueueDispatcher taskQueueDispatcher) {
        super(coroutineContextRef, true);
        this.ownerThread = thread;
        this.continuation = taskQueueDispatcher;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread ownerThread = this.ownerThread;
        // Wake the parked owner when completion happens on another thread
        if (!Equality.areEqual(Thread.currentThread(), ownerThread)) {
            LockSupport.unpark(ownerThread);
        }
    }
}
