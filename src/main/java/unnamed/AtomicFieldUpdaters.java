/*
 * Implements the compare-and-set and ordered-write operations used by a future base class, using
 * five reflective field updaters supplied at construction. The three compare-and-set methods share
 * one loop shape: they return true as soon as a swap succeeds, retry while the field still holds
 * the expected reference, and return false once the field holds something else. setNextWaiter and
 * setWaiterThread use lazySet. That is an ordered store, cheaper than a volatile write, with no
 * promise of when other threads see it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends NullableChecker {

    public final AtomicReferenceFieldUpdater waiterThreadUpdater;

    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must be bound to the matching field of the class later passed in. Passing an
     * object of another class to an updater makes the call throw ClassCastException.
     */
    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean compareAndSetListeners(ListenableFutureBase future, ListenerEntry expect, ListenerEntry update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The updater field is re-read on every pass. A failed compareAndSet ends the method with
        // false only when the current value differs from expect; otherwise the swap is tried
        // again.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(ListenableFutureBase future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(ListenableFutureBase future, WaiterEntry expect, WaiterEntry update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final void setNextWaiter(WaiterEntry waiter, WaiterEntry next) {
        // lazySet is enough here only if a later volatile write, such as the waiters
        // compare-and-set, publishes the waiter node.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setWaiterThread(WaiterEntry waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }
}
