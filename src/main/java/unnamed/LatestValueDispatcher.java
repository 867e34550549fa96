/*
 * Delivers the current value of an AtomicReference to a listener on an executor, coalescing bursts
 * of version signals into at most one queued run. dispatchVersion records the newest version and
 * schedules this runnable only when none is pending; run reads the reference, delivers changed
 * values, and loops while the version moved during delivery.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    public static final Object NOT_SET = new Object();
    public final AtomicBoolean active;

    public final Executor executor;

    public final Observer2 listener;

    public final AtomicReference source;

    /**
     * NOT_SET differs from any real value, so the first value read, even null, is delivered.
     */
    public Object lastValue = NOT_SET;

    public int lastVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(AtomicReference source, Executor executor, Observer2 listener) {
        this.source = source;
        this.active = new AtomicBoolean(true);
        this.executor = executor;
        this.listener = listener;
    }

    public final void dispatchVersion(int version) {
        synchronized (this) {
            if (!active.get() || version <= lastVersion) {
                return;
            }
            this.lastVersion = version;
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        try {
            executor.execute(this);
        } catch (Throwable error) {
            // If the executor rejects the task, the flag is cleared so a later version can
            // schedule again; the error itself is dropped.
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    public final void run() {
        int observedVersion;
        Object newValue;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            newValue = source.get();
            observedVersion = lastVersion;
        }
        while (true) {
            if (!Objects.equals(lastValue, newValue)) {
                this.lastValue = newValue;
                if (newValue instanceof ErrorValue) {
                    this.listener.onError(((ErrorValue) newValue).error);
                } else
                    this.listener.onNewData(newValue);
            }
            synchronized (this) {
                // Example: versions 2 and 3 arrive while version 1's value is delivered;
                // observedVersion 1 differs from 3, so one more pass sends only the newest value.
                if (observedVersion != this.lastVersion && active.get()) {
                    newValue = source.get();
                    observedVersion = this.lastVersion;
                    continue;
                }
                this.scheduled = false;
                return;
            }
        }
    }
}
