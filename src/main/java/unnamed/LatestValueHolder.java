/*
 * Holds the latest value in an AtomicReference and pushes changes to observers, each registered
 * with its own executor through a LatestValueDispatcher. Registration and removal happen under one
 * lock. setValue bumps a version number on every real change, and one caller at a time runs a loop
 * that dispatches versions until none is newer.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueHolder implements ObservableSource {
    /**
     * May hold an ErrorValue; asFuture then returns a failed future carrying its error.
     */
    public final AtomicReference value;
    public int version = 0;
    /**
     * True while one thread runs the dispatch loop; other setValue callers only bump version and
     * return.
     */
    public boolean dispatching = false;
    public final Object lock = new Object();

    public final HashMap listenerWrappers = new HashMap();
    public final CopyOnWriteArraySet wrappers = new CopyOnWriteArraySet();

    public LatestValueHolder(Object obj) {
        this.value = new AtomicReference(obj);
    }

    @Override
    public final void addListener(Executor executor, Observer2 observer2) {
        LatestValueDispatcher dispatcher;
        synchronized (this.lock) {
            // Registering the same observer again replaces its old dispatcher, which is first
            // marked inactive.
            removeWrapper(observer2);
            dispatcher = new LatestValueDispatcher(this.value, executor, observer2);
            this.listenerWrappers.put(observer2, dispatcher);
            this.wrappers.add(dispatcher);
        }

        // Called outside the lock with version 0.
        dispatcher.dispatchVersion(0);
    }

    @Override
    public final PendingFuture asFuture() {
        Object value = this.value.get();
        if (value instanceof ErrorValue) {
            return new FailedFuture(((ErrorValue) value).error, 1);
        }

        return Equality.immediateFuture(value);
    }

    @Override
    public final void removeListener(Observer2 observer2) {
        synchronized (this.lock) {
            removeWrapper(observer2);
        }
    }

    public final void removeWrapper(Observer2 observer2) {
        LatestValueDispatcher dispatcher = (LatestValueDispatcher) this.listenerWrappers.remove(observer2);
        if (dispatcher != null) {
            dispatcher.active.set(false);
            this.wrappers.remove(dispatcher);
        }
    }

    public final void setValue(Object obj) {
        int i;
        Iterator it;
        synchronized (this.lock) {
            // An equal value, nulls included by Objects.equals, changes no version and dispatches
            // nothing.
            if (!Objects.equals(this.value.getAndSet(obj), obj)) {
                i = this.version + 1;
                this.version = i;
                // The running loop will see the bumped version and dispatch it.
                if (this.dispatching) {
                    return;
                } else {
                    this.dispatching = true;
                    it = this.wrappers.iterator();
                }
            } else {
                return;
            }
        }

        // Keep dispatching until no newer version arrived during the last pass.
        while (true) {
            while (it.hasNext()) {
                ((LatestValueDispatcher) it.next()).dispatchVersion(i);
            }
            synchronized (this.lock) {
                // Example: a pass dispatches version 3 while two more sets raise version to 5, so
                // the next pass dispatches 5 and version 4 is never sent separately.
                if (this.version == i) {
                    this.dispatching = false;
                    return;
                }
                it = this.wrappers.iterator();
                i = this.version;
            }
        }
    }
}
