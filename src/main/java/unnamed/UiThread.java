package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread: at once when already there, else posted to the main looper. */
public final class UiThread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void post(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
