/*
 * An Executor whose behaviour is chosen by an int: types 0 to 2 post runnables to a Handler, and
 * any other type passes them to an ExecutorService. The int-only constructor creates a fixed pool
 * of two threads for type 3 and a main-looper Handler for every other type. The Handler
 * constructor wraps the handler it is given.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public static volatile MainThreadExecutor instance;
    public final int type;
    public final Object target;

    public MainThreadExecutor(Handler handler, int i) {
        this.type = i;
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Handler) obj).post(runnable);
                return;
            case 1:
                Handler handler = (Handler) obj;
                // getClass makes a null runnable fail with NullPointerException before posting.
                runnable.getClass();
                // Only type 1 checks the result of post and throws RejectedExecutionException when
                // the handler refuses the runnable. Types 0 and 2 ignore a refused post.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                ((Handler) obj).post(runnable);
                return;
            // Types above 2 need an ExecutorService target, and the int constructor creates one
            // only for type 3; with a Handler target this cast throws.
            default:
                ((ExecutorService) obj).execute(runnable);
                return;
        }
    }

    public MainThreadExecutor(int i) {
        this.type = i;
        switch (i) {
            case 3:
                this.target = Executors.newFixedThreadPool(2);
                return;
            default:
                this.target = new Handler(Looper.getMainLooper());
                return;
        }
    }
}
