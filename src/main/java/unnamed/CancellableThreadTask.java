/*
 * Links a job's cancellation to the thread that built this object, which cancel interrupts. cancel
 * and dispose race through compare-and-set on one state int, and whichever moves it out of 0 first
 * wins. If dispose wins, the attached disposable is disposed and later cancels return at once. If
 * cancel wins, dispose spins while the interrupt is in flight and then clears the calling thread's
 * interrupt flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableThreadTask extends JobListener {
    public Disposable disposable;
    /**
     * Captured at construction, so the object must be created on the thread that cancel is meant
     * to interrupt.
     */
    public final Thread thread = Thread.currentThread();
    // 0: running, 1: finished, 2: interrupting, 3: interrupted; accessed by name through stateUpdater
    private volatile int _state$volatile;

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancel(Throwable cause) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        // Only state 0 can move to 2; states 1 to 3 mean already finished or cancelling, so a
        // repeated cancel returns without a second interrupt.
        do {
            atomicIntegerFieldUpdater = stateUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 1 || i == 2 || i == 3) {
                    return;
                }
                throwIllegalState(i);
                throw null;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 2));
        this.thread.interrupt();
        // State 3 is published only after interrupt(), so dispose, which waits out state 2, cannot
        // clear the flag before the interrupt has landed.
        stateUpdater.set(this, 3);
    }

    public final void dispose() {
        while (true) {
            int i = stateUpdater.get(this);
            if (i != 0) {
                if (i != 2) {
                    if (i == 3) {
                        // Clears the interrupt flag on the calling thread so the interrupt raised
                        // by cancel does not reach whatever that thread runs next.
                        Thread.interrupted();
                        return;
                    } else {
                        throwIllegalState(i);
                        throw null;
                    }
                }
                // Wait until a pending interrupt has been delivered
                continue;
            }
            if (stateUpdater.compareAndSet(this, i, 1)) {
                Disposable disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
        }
    }

    public static void throwIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    /**
     * The updater finds the field by its name string, so renaming _state$volatile makes newUpdater
     * throw when the class loads.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableThreadTask.class, "_state$volatile");
}
