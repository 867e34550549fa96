/*
 * Passes a Throwable and a flag to Resumed and adds a volatile int changed atomically through the
 * static updater, which must name that field exactly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedFailure extends Resumed {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumedFailure.class,
            "_resumed$volatile");
    // accessed only through RESUMED_UPDATER
    private volatile int _resumed$volatile;

    public ResumedFailure(Throwable th, boolean handled) {
        super(th, handled);
    }
}
