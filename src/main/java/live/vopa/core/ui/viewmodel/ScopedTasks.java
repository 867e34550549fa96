/*
 * Runs coroutines in a given scope, keyed by an enum, with at most one live job tracked per key.
 * Each key maps to a TaskLock whose atomic reference holds the current job. A call either cancels
 * the tracked job and replaces it, or is ignored while that job is still running. The scope must
 * carry a Job.
 */
package live.vopa.core.ui.viewmodel;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.Unit;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.Logger3;
import unnamed.TaskLock;

public final class ScopedTasks {

    /**
     * One TaskLock per key, created on first use and kept for the life of this object.
     */
    public final HashMap jobsByKey;
    public final Job job;
    public final CoroutineScope scope;

    public ScopedTasks(CoroutineScope scope) {
        this.scope = scope;
        CoroutineContext parentJob = scope.getCoroutineContext();
        CoroutineContext.Key key = Job.Key;
        CoroutineContext.Element resolved = parentJob.get(key);
        if (resolved != null) {
            this.job = (Job) resolved;
            this.jobsByKey = new HashMap();
        } else {
            // A scope without a Job cannot be checked for activity, so construction logs an error
            // and fails.
            Logger3.error("能力任务必须绑定具有 Job 的作用域");
            throw null;
        }
    }

    public final void launch(Enum key, boolean cancelPrevious, Function2 block) {
        // Once the parent job is cancelled or finished, calls are silently ignored.
        if (!job.isActive()) {
            return;
        }

        Object entry = jobsByKey.get(key);
        if (entry == null) {
            TaskLock newLock = new TaskLock();
            jobsByKey.put(key, newLock);
            entry = newLock;
        }
        TaskLock slot = (TaskLock) entry;

        AtomicReference ref = slot.ref;
        Job previousJob = (Job) ref.get();

        // Example: with cancelPrevious false and a job still running for the key, nothing is
        // launched; the call is dropped.
        if (cancelPrevious || previousJob == null || previousJob.isCompleted()) {
            // Lazy start lets the slot and the completion handler be set before the body runs, so
            // even a job that finishes at once clears its own entry.
            CoroutineStart startMode = CoroutineStart.LAZY;
            ScopedTasks$launch$job$1 taskBlock =
                    new ScopedTasks$launch$job$1(slot, block, null);

            Job newJob = CoroutineLauncher.launch(
                    scope, null, startMode, taskBlock, 1);
            ref.set(newJob);

            Job captured = newJob;
            TaskLock capturedSlot = slot;
            // Clears the slot only if it still holds this job, so a replaced job that finishes
            // late does not erase its successor.
            newJob.invokeOnCompletion(cause -> {
                    capturedSlot.ref.compareAndSet(captured, null); return Unit.INSTANCE; });

            // The old job is cancelled only after its replacement is stored, so the slot never
            // appears empty to a concurrent check.
            if (cancelPrevious && previousJob != null) {
                previousJob.cancel(null);
            }

            newJob.start();
        }
    }
}
