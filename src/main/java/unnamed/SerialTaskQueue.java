/*
 * Bundles an executor with a lock, a running flag and a pending list; only construction is defined
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public final Executor executor;
    public boolean running;
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();

    public SerialTaskQueue(Executor executor, ActivityCallbacks activityCallbacks) {
        if (executor != null) {
            this.executor = executor;
        } else {
            // throw null raises a NullPointerException for a null executor.
            throw null;
        }
    }
}
