/*
 * Provides the same compare-and-set and waiter-write operations as the updater-based helper, but
 * by locking. Each compare-and-set compares the field by reference and swaps it inside
 * synchronized(owner). The two waiter setters write directly without taking any lock.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends DebugUtils {
    /**
     * Synchronized compares {@link SettableFutureBase#listeners} expected to update
     */
    @Override
    public final boolean compareAndSetListeners(SettableFutureBase owner, ListenerNode expect,
                                         ListenerNode update) {
        synchronized (owner) {
            // The test is reference identity: an expect object that is equal but distinct does not
            // match, and no update happens.
            if (owner.listeners == expect) {
                owner.listeners = update;
                return true;
            }
            return false;
        }
    }

    /**
     * Synchronized compares {@link SettableFutureBase#value} expected to update
     */
    @Override
    public final boolean compareAndSetValue(SettableFutureBase owner, Object expect,
                                     Object update) {
        synchronized (owner) {
            if (owner.value == expect) {
                owner.value = update;
                return true;
            }
            return false;
        }
    }

    /**
     * Synchronized compares {@link SettableFutureBase#waiters} expected to update
     */
    @Override
    public final boolean compareAndSetWaiter(SettableFutureBase owner, WaiterNode expect,
                                      WaiterNode update) {
        synchronized (owner) {
            if (owner.waiters == expect) {
                owner.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setNextWaiter(WaiterNode waiter, WaiterNode next) {
        // A plain write with no lock. Another thread sees it only after a later synchronized or
        // volatile access.
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread newValue) {
        waiter.thread = newValue;
    }
}
