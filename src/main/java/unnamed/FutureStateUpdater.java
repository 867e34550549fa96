/*
 * Implements the AppUtils4 field updates for futures with plain writes and synchronized blocks.
 * The two node setters write their field directly, and the three compare-and-set methods lock the
 * future, compare by reference and write only on a match.
 */
package unnamed;

public final class FutureStateUpdater extends AppUtils4 {
    @Override
    public final void swapNodes(WaiterNode waiter, WaiterNode value) {
        // Writes the link without locking the future.
        waiter.next = value;
    }

    @Override
    public final void setOwner(WaiterNode waiter, Thread newOwner) {
        waiter.owner = newOwner;
    }

    @Override
    public final boolean compareAndSetNext(AbstractFutureBase future, ListenerNode expect, ListenerNode update) {
        // Locking the future itself makes this check-and-write atomic with respect to the other
        // two compare-and-set methods, which lock the same object.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetItem(AbstractFutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetHead(AbstractFutureBase future, WaiterNode expectWaiter, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expectWaiter) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
