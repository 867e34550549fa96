/*
 * Tracks ScheduledTaskQueue objects in two lists: queues with pending tasks sit in readyQueues,
 * and a queue whose task is running moves to busyQueues, with that task stored as activeTask.
 * scheduleQueue adds a queue to readyQueues or drops it, then wakes or launches the coordinator.
 * awaitNextTask takes a due head task, or waits on this runner's monitor until the earliest task
 * is due. afterRun clears activeTask, may reschedule the task, and makes the queue ready again.
 * Because awaitNextTask and scheduleQueue call wait and notify on this runner, callers must hold
 * its monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/* Runs the tasks of its queues on the backend's thread pool. */
public final class TaskRunner {

    public static final TaskRunner INSTANCE;
    public static final Logger LOGGER;

    static {
        Logger logger = Logger.getLogger(TaskRunner.class.getName());
        logger.getClass();
        LOGGER = logger;
        INSTANCE = new TaskRunner(new ViewDelegate(new NamedThreadFactory(TimeZoneHolder.clientName + " TaskRunner", true)));
    }

    public int maxThreads;
    public final ViewDelegate backend;
    public final Logger logger;
    public final ArrayList busyQueues;
    /**
     * True while a thread is parked in awaitNextTask. coordinatorWakeUpAt holds the nanoTime at
     * which that thread plans to wake.
     */
    public boolean coordinatorWaiting;
    public long coordinatorWakeUpAt;
    public final SwitchingRunnable coordinatorRunnable;
    public int nextQueueId;
    public int activeExecuteCount;
    public final ArrayList readyQueues;


    public TaskRunner(ViewDelegate backend) {
        LOGGER.getClass();
        this.backend = backend;
        logger = LOGGER;
        nextQueueId = 10000;
        busyQueues = new ArrayList();
        readyQueues = new ArrayList();
        coordinatorRunnable = new SwitchingRunnable(this, 20);
    }


    public static final void afterRun(TaskRunner taskRunner, ScheduledTask task, long delayNanos, boolean recurrence) {
        TimeZone timeZone = TimeZoneHolder.timeZone;
        ScheduledTaskQueue queue = task.queue;
        queue.getClass();
        // The finishing task must be its queue's active task; otherwise throwIllegalState is
        // called.
        if (queue.activeTask == task) {
            boolean cancelActive = queue.cancelActiveTask;
            queue.cancelActiveTask = false;
            queue.activeTask = null;
            taskRunner.busyQueues.remove(queue);
            // A delayNanos of -1 means no repeat. A repeat is also skipped when the task was
            // cancelled while active or the queue was shut down.
            if (delayNanos != -1 && !cancelActive && !queue.shutdown)
                queue.schedule(task, delayNanos, true);
            ArrayList futureTasks = queue.futureTasks;
            boolean empty = futureTasks.isEmpty();
            ArrayList ready = taskRunner.readyQueues;
            if (!empty) {
                ready.add(queue);
                // If recurrence is false, a coordinator launch is requested for the re-readied
                // queue; if true, only readyQueues is updated.
                if (!recurrence)
                    taskRunner.launchCoordinator();
            }
        } else {
            Errors.throwIllegalState("Check failed.");
        }
    }


    public final ScheduledTask awaitNextTask() {
        TimeZone timeZone = TimeZoneHolder.timeZone;
        ArrayList ready = readyQueues;
        while (!ready.isEmpty()) {
            long nanoTime = System.nanoTime();
            ScheduledTask task = null;
            boolean multipleReady;
            long minDelayNanos = Long.MAX_VALUE;
            // Checks each ready queue's first future task. A task not yet due lowers
            // minDelayNanos, the first due task is taken, and finding a second due task stops the
            // scan with multipleReady set. Every ready queue must have at least one future task,
            // or get(0) throws.
            for (Iterator it = ready.iterator(); ; ) {
                if (!it.hasNext()) {
                    multipleReady = false;
                    break;
                }
                ScheduledTask candidate = (ScheduledTask) ((ScheduledTaskQueue) it.next()).futureTasks.get(0);
                long max = Math.max(0L, candidate.nextExecuteNanos - nanoTime);
                if (max > 0) {
                    minDelayNanos = Math.min(max, minDelayNanos);
                    continue;
                }
                if (task != null) {
                    multipleReady = true;
                    break;
                }
                task = candidate;
            }
            ArrayList busy = busyQueues;
            if (task != null) {
                TimeZone pickedZone = TimeZoneHolder.timeZone;
                // -1 marks the task as no longer scheduled. The queue leaves readyQueues while its
                // task runs, and another coordinator is launched when more work is due or waiting
                // without a parked thread.
                task.nextExecuteNanos = -1L;
                ScheduledTaskQueue queue = task.queue;
                queue.getClass();
                queue.futureTasks.remove(task);
                ready.remove(queue);
                queue.activeTask = task;
                busy.add(queue);
                if (multipleReady || (!coordinatorWaiting && !ready.isEmpty())) {
                    launchCoordinator();
                }
                return task;
            }
            // Another thread is already waiting. It is woken only if the new earliest delay comes
            // before its planned wake time, for example a task due in 10 ms while that thread
            // sleeps until 50 ms from now.
            if (coordinatorWaiting) {
                if (minDelayNanos < coordinatorWakeUpAt - nanoTime) {
                    notify();
                }
                return null;
            }
            coordinatorWaiting = true;
            coordinatorWakeUpAt = nanoTime + minDelayNanos;
            try {
                TimeZone waitZone = TimeZoneHolder.timeZone;
                if (minDelayNanos > 0) {
                    // For wait(long, int) the delay is split into milliseconds and leftover
                    // nanoseconds: 2500000 ns becomes 2 ms and 500000 ns.
                    long waitMs = minDelayNanos / 1000000;
                    long waitNanos = minDelayNanos - (1000000 * waitMs);
                    if (waitMs > 0 || minDelayNanos > 0) {
                        wait(waitMs, (int) waitNanos);
                    }
                }
            } catch (InterruptedException e) {
                // Interruption cancels the tasks of every busy queue and every ready queue, and
                // removes ready queues left empty. Walking from the end keeps the removal indexes
                // valid, and the loop then checks readyQueues again.
                TimeZone interruptZone = TimeZoneHolder.timeZone;
                int i = busy.size() - 1;
                if (-1 < i) {
                    while (true) {
                        int i2 = i - 1;
                        ((ScheduledTaskQueue) busy.get(i)).cancelAll();
                        if (i2 < 0)
                            break;
                        i = i2;
                    }
                }
                int i3 = ready.size() - 1;
                if (-1 >= i3) continue;
                while (true) {
                    int i4 = i3 - 1;
                    ScheduledTaskQueue readyQueue = (ScheduledTaskQueue) ready.get(i3);
                    readyQueue.cancelAll();
                    if (readyQueue.futureTasks.isEmpty())
                        ready.remove(i3);
                    if (i4 < 0)
                        break;
                    i3 = i4;
                }
            } finally {
                // Reset on every path, including return and interrupt, so a later call can wait
                // again.
                coordinatorWaiting = false;
            }
        }
        return null;
    }

    public final void scheduleQueue(ScheduledTaskQueue newQueue) {
        newQueue.getClass();
        TimeZone timeZone = TimeZoneHolder.timeZone;
        // A queue with a running task stays out of readyQueues; afterRun adds it back when that
        // task ends with future tasks pending.
        if (newQueue.activeTask == null) {
            boolean empty = newQueue.futureTasks.isEmpty();
            ArrayList ready = readyQueues;
            if (!empty) {
                byte[] bytes = ByteConstants.bytes;
                ready.getClass();
                // The contains check keeps each queue in readyQueues at most once.
                if (!readyQueues.contains(newQueue))
                    ready.add(newQueue);
            } else {
                ready.remove(newQueue);
            }
        }
        // A parked coordinator is woken to scan again; otherwise a new coordinator run is
        // requested.
        if (coordinatorWaiting) {
            notify();
        } else {
            launchCoordinator();
        }
    }

    public final ScheduledTaskQueue newQueue() {
        int i;
        // Only the id counter is synchronized here, which keeps ids unique across threads. Ids
        // start at 10000.
        synchronized (this) {
            i = nextQueueId++;
        }
        return new ScheduledTaskQueue(this, HashUtils.concatInt(i, "Q"));
    }

    public final void launchCoordinator() {
        TimeZone timeZone = TimeZoneHolder.timeZone;
        int i = activeExecuteCount;
        // A launch is refused only once activeExecuteCount exceeds maxThreads. With both at 0, one
        // launch passes and raises the count to 1, and the next is refused.
        if (i > maxThreads)
            return;
        // backend.target must be a ThreadPoolExecutor, since the runnable is submitted to it
        // through a cast.
        activeExecuteCount = i + 1;
        SwitchingRunnable runnable = coordinatorRunnable;
        runnable.getClass();
        ((ThreadPoolExecutor) backend.target).execute(runnable);
    }
}
