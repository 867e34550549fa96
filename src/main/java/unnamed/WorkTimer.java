/*
 * Keeps one ten-minute timer per work spec id on a single-thread scheduled executor. The tasks and
 * callbacks maps are both keyed by id and are changed only while holding lock. Starting a timer
 * replaces any earlier entry for the same id.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public final HashMap callbacks;
    public final ScheduledExecutorService executor;
    public final Object lock;
    public final HashMap tasks;

    static {
        Logger2.tagWithPrefix("WorkTimer");
    }

    public WorkTimer() {
        TimerThreadFactory threadFactory = new TimerThreadFactory();
        threadFactory.type = 0;
        this.tasks = new HashMap();
        this.callbacks = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public void startTimer(String workSpecId, TimerCallback callback) {
        synchronized (this.lock) {
            Logger2.get().debug();
            // Earlier map entries for this id are dropped first, so only the new task and callback
            // are registered.
            cancelTimer(workSpecId);
            CancelTask cancelTask = new CancelTask(this, workSpecId);
            this.tasks.put(workSpecId, cancelTask);
            this.callbacks.put(workSpecId, callback);
            // Fires after ten minutes
            this.executor.schedule(cancelTask, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public void cancelTimer(String workSpecId) {
        synchronized (this.lock) {
            // The callback is removed only when a task was registered for the id. An unknown id
            // changes nothing.
            if (((CancelTask) this.tasks.remove(workSpecId)) != null) {
                Logger2.get().debug();
                this.callbacks.remove(workSpecId);
            }
        }
    }
}
