/*
 * Wraps a background job for an async-task style runner: it starts in the pending state, keeps
 * invocation and cancellation flags, owns a future built around a result-setting helper, and posts
 * results to the main thread through one handler shared by every instance. Running it only calls
 * the worker's execute method.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskRunnable implements Runnable {
    public static Handler sHandler;
    public final AtomicBoolean taskInvoked;
    public final AtomicBoolean taskCancelled;
    public final TaskFuture future;
    public final WorkerTask worker;
    public volatile ModernAsyncTask$Status status;

    public AsyncTaskRunnable(WorkerTask workerTask) {
        this.worker = workerTask;
        this.status = ModernAsyncTask$Status.PENDING;
        this.taskInvoked = new AtomicBoolean();
        this.taskCancelled = new AtomicBoolean();
        // The helper is given this instance and the selector 2, and the future is built around
        // that helper.
        BackgroundTask2 setter = new BackgroundTask2(this, 2);
        this.future = new TaskFuture(this, setter);
    }

    // Delivers the result on the main thread, creating the shared handler on first use.
    public final void postResult(Object val) {
        Handler handler;
        // Locking on the class means the lazy handler is created once even when results are posted
        // from several threads.
        synchronized (AsyncTaskRunnable.class) {
            if (sHandler == null) {
                sHandler = new Handler(Looper.getMainLooper());
            }

            handler = sHandler;
        }

        handler.post(new DispatchRunnable2(13, this, val, false));
    }

    @Override
    public final void run() {
        this.worker.execute();
    }
}
