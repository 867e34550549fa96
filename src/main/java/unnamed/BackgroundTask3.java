/*
 * Runs doInBackground at most once per task, gated by a compare-and-set of state from 0 to 1, and
 * hands the outcome to the UI thread in a CallbackRunnable: the returned value with code 16, or
 * the thrown error with code 19.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Task whose result or failure is handed back through the shared deliverer.
 */
public abstract class BackgroundTask3 implements Runnable {

	public final AtomicInteger state = new AtomicInteger(0);

	public volatile Thread runner;

	public abstract Object doInBackground() throws Throwable;

	public abstract void onResult(Object result);

	/** Remove this task from the queue for running tasks */
	public final void removeFromQueue() {
		ThreadUtils.runningTasks.remove(this);
	}

	@Override
	public final void run() {
		if (this.state.compareAndSet(0, 1)) {
			this.runner = Thread.currentThread();
			try {
				Object res = doInBackground();
				// The result is delivered only if state is still 1; if another thread changed the
				// state while the work ran, the result is dropped.
				if (!this.state.compareAndSet(1, 3)) {
					return;
				}
				getExecutor();
				ThreadUtils.runOnUiThread(new CallbackRunnable(16, this, res, false));
			} catch (InterruptedException ex) {
				this.state.compareAndSet(4, 5);
			} catch (Throwable ex2) {
				if (this.state.compareAndSet(1, 2)) {
					getExecutor();
					ThreadUtils.runOnUiThread(new CallbackRunnable(19, this, ex2, false));
				}
			}
		}
	}

	public static ModeExecutor getExecutor() {
		if (ThreadUtils.sharedExecutorHolder == null) {
			ThreadUtils.sharedExecutorHolder = new ModeExecutor(4);
		}
		return ThreadUtils.sharedExecutorHolder;
	}

}
