package unnamed;

import java.util.Objects;

/**
 * The static initializer checks each scheduler source for null and fails class loading on the
 * first null.
 */
public abstract class SchedulersHolder {

    public static final io.reactivex.rxjava3.internal.schedulers.a scheduler;

    static {
        try {
            Objects.requireNonNull(PrimaryHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw io.reactivex.rxjava3.internal.util.a.a(th);
        }
        io.reactivex.rxjava3.internal.schedulers.a aVar;
        try {
            aVar = SchedulerHolder.singleScheduler;
            Objects.requireNonNull(aVar, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw io.reactivex.rxjava3.internal.util.a.a(th);
        }
        // Only the single scheduler is kept; the other lookups serve as null checks.
        scheduler = aVar;
        try {
            Objects.requireNonNull(DefaultHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw io.reactivex.rxjava3.internal.util.a.a(th);
        }
        int i = ZeroBaseHolder.NO_VALUE;
        try {
            Objects.requireNonNull(SharedInstances.sharedInstance, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            throw io.reactivex.rxjava3.internal.util.a.a(th);
        }
    }
}
