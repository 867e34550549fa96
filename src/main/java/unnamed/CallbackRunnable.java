package unnamed;

import android.util.Log;

/**
 * Hands a background task's outcome back on the main thread. Kind 16: the result, passed to
 * onResult; kind 19: the failure, which is logged. Either way the task then leaves the running
 * tasks.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final BackgroundTask3 task;
    public final Object value;
    public final boolean flag;

    public CallbackRunnable(int kind, BackgroundTask3 task, Object value, boolean flag) {
        this.kind = kind;
        this.task = task;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 16) {
            task.onResult(value);
        } else {
            Log.e("ThreadUtils", "onFail: ", (Throwable) value);
        }
        task.removeFromQueue();
    }
}
