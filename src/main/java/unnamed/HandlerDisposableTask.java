/*
 * Runnable for posting a task on a Handler that can be cancelled as an RxJava Disposable. dispose
 * pulls this runnable from the handler's queue and marks it disposed. run executes the task and
 * sends any throwable to CommonUtils2.reportUncaught instead of letting it reach the looper.
 */
package unnamed;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;

public final class HandlerDisposableTask implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;
    private volatile boolean disposed;

    public HandlerDisposableTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        // removeCallbacks drops only pending posts of this object. A run already in progress
        // finishes.
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            CommonUtils2.reportUncaught(th);
        }
    }
}
