/*
 * Keeps a use count and a lazily created first-in-first-out queue of dispatched tasks, with
 * shutdown and event processing left to subclasses. Callers pair incrementUse with decrementUse,
 * and once a non-unconfined use has been registered, a count at or below zero triggers shutdown.
 * processNextTask removes and runs one queued task per call, so a caller drains the queue by
 * looping until it returns false.
 */
package unnamed;

public abstract class TaskQueueDispatcher extends TaskDispatcher {
    public static final int INITIAL_COUNT;
    public long refCount;
    public boolean shutdownAllowed;
    public ArrayDequeList queue;

    static {
        INITIAL_COUNT = 0;
    }

    // Unconfined uses are counted in the upper 32 bits, others in the lower bits
    public final void decrementUse(boolean unconfined) {
        // One unconfined use plus two others gives 4294967296 + 2 = 4294967298.
        long l = unconfined ? 4294967296L : 1L;
        this.refCount -= l;
        // shutdownAllowed is set only by a non-unconfined increment, so unconfined-only use never
        // reaches shutdown here.
        if (this.refCount <= 0L && this.shutdownAllowed) {
            this.shutdown();
        }
    }

    public final void enqueue(DispatchedTask task) {
        // The queue is only created by the first enqueue.
        ArrayDequeList queue = this.queue;
        if (queue == null) {
            queue = new ArrayDequeList();
            this.queue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUse(boolean unconfined) {
        long l = unconfined ? 4294967296L : 1L;
        this.refCount += l;
        if (!unconfined) {
            this.shutdownAllowed = true;
        }
    }

    public final boolean processNextTask() {
        ArrayDequeList queue = this.queue;
        if (queue == null) {
            return false;
        }
        // An empty queue yields null and false, like a missing queue.
        DispatchedTask dispatchedTask = (DispatchedTask) (queue.isEmpty() ? null : queue.removeFirst());
        if (dispatchedTask == null) {
            return false;
        }
        dispatchedTask.run();
        return true;
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism, String name) {
        CommonUtils3.requirePositiveParallelism(parallelism);
        // Parallelism is only validated here and is not passed to the xw3 wrapper.
        return name != null ? new xw3(this, name) : (TaskDispatcher) this;
    }

    public abstract long processNextEvent();

    public abstract void shutdown();
}
