/*
 * Runs the wrapped task in one of three ways chosen by mode. Mode 0 first lowers the thread's
 * priority. Mode 1 catches any Exception and logs it instead of rethrowing. Any other value runs
 * the task plainly.
 */
package unnamed;

public final class PriorityRunnable
  implements Runnable {
  public final int mode;
  
  public final Runnable task;
  
  public PriorityRunnable(Runnable paramRunnable, int paramInt) {
    this.mode = paramInt;
    this.task = paramRunnable;
  }
  
  @Override
  public final void run() {
    int mode = this.mode;
    Runnable runnable = this.task;
    switch (mode) {
      case 0:
        // 10 is THREAD_PRIORITY_BACKGROUND. The setting stays on the thread after the task
        // returns.
        android.os.Process.setThreadPriority(10);
        runnable.run();
        return;
      case 1:
        try {
          runnable.run();
        } catch (Exception exception) {
          EventTracker.logError(exception, "Executor", "Background execution failure.");
        } 
        return;
      default:
        runnable.run();
        return;
    } 
  }
}
