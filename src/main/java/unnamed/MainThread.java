package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Hands work to the main (UI) thread. */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    /** Queues the task on the main thread, even when already there. */
    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    /** Runs the task at once when called on the main thread, otherwise queues it there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }
}
