/*
 * Wraps a completion listener so the reaction to a finished task runs on a given executor. kind
 * chooses when it fires: kind 0 only when task.c() returns false, kind 1 only when it returns
 * true, and kind 2 on every completion.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerWrapper implements TaskCompleteListener2 {
    public final int kind;
    public final Object lock = new Object();
    public final Executor executor;
    public final Object listener;

    /**
     * This constructor takes kind from the caller, while the second one fixes kind at 2.
     */
    public TaskListenerWrapper(Executor executor, TaskCompleteListener0 listener, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.executor = executor;
                this.listener = listener;
                return;
            default:
                this.executor = executor;
                this.listener = listener;
                return;
        }
    }

    @Override // unnamed.TaskCompleteListener2
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                if (!task.c()) {
                    synchronized (this.lock) {
                    }
                    Executor executor = this.executor;
                    // The wrapper and the task are handed to the runnable, which runs on executor
                    // rather than on the thread that reported completion.
                    executor.execute(new TaskResultRunnable(this, task));
                    return;
                }
                return;
            case 1:
                if (task.c()) {
                    synchronized (this.lock) {
                    }
                    // Kinds 1 and 2 build the same runnable type with different leading numbers,
                    // passing the wrapper and the task along.
                    this.executor.execute(new DispatchRunnable2(28, this, task, false));
                    return;
                }
                return;
            default:
                synchronized (this.lock) {
                }
                this.executor.execute(new DispatchRunnable2(27, this, task, false));
                return;
        }
    }

    public TaskListenerWrapper(Executor executor, TaskCompleteListener listener) {
        this.kind = 2;
        this.executor = executor;
        this.listener = listener;
    }
}
