package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** One ScopedTasks key: the job currently holding the key, and the lock its jobs run under. */
public final class TaskLock {
    public final AtomicReference ref = new AtomicReference();
    public final Mutex lock = MutexKt.Mutex(false);
}
