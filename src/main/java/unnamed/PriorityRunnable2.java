/*
 * The code fixed at construction picks one of two branches in run. Only the guarded branch reacts
 * to failure, and it does so by calling the static WebPreLoader.drainPending without logging or
 * rethrowing the error.
 */
package unnamed;

import kotlin.Result;

import live.vopa.core.web.base.WebPreLoader;

/**
 * Runs a task either at raised thread priority, or guarded against failures;
 * a failed guarded run drains the pending web loads.
 */
public final class PriorityRunnable2 implements Runnable {
    public final int priority;

    public final Runnable task;

    public PriorityRunnable2(Runnable runnable, int i) {
        this.priority = i;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int priority = this.priority;
        Runnable runnable = this.task;
        switch (priority) {
            case 0:
                // Nothing restores the old priority, so the raised value stays with the calling
                // thread after the task returns; exceptions from the task propagate unchanged.
                android.os.Process.setThreadPriority(-16);
                runnable.run();
                return;
            default:
                Object result;
                try {
                    // Catching Throwable also traps Errors. The outcome is held as Unit or
                    // Result.Failure, and only a failure leads to the drain.
                    runnable.run();
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = new Result.Failure(error);
                }
                if (result instanceof Result.Failure) {
                    WebPreLoader webPreLoader = WebPreLoader.INSTANCE;
                    WebPreLoader.drainPending();
                    return;
                }
                return;
        }
    }
}
