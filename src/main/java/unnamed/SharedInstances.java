package unnamed;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

/**
 * One NewThreadScheduler for the whole process, created at class load.
 */
public abstract class SharedInstances {
    public static final NewThreadScheduler sharedInstance = new NewThreadScheduler();
}
