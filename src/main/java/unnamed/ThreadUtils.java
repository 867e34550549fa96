/*
 * Runs BackgroundTask3 instances on a shared executor, cancels them and posts work to the main
 * thread. execute records each task in runningTasks, so a second execute of the same task is
 * refused with a log line. cancel acts only while the task's state is at most 1; it marks the task
 * 4 and reports onCancel on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap executorsByPriority = new HashMap();
    public static final ConcurrentHashMap runningTasks = new ConcurrentHashMap();
    public static ConfigManager sharedExecutorHolder;
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    static {
        new Timer();
    }

    public static void cancel(final BackgroundTask3 backgroundTask3) {
        if (backgroundTask3 == null) {
            return;
        }
        // The state check and the set to 4 share the task's state lock, so of two concurrent
        // cancels only the first passes; the second sees 4 and returns.
        synchronized (backgroundTask3.state) {
            if (backgroundTask3.state.get() > 1) {
                return;
            }
            backgroundTask3.state.set(4);
        }
        if (backgroundTask3.runner != null) {
            // The runner is interrupted only when it has been set; onCancel is posted either way.
            backgroundTask3.runner.interrupt();
        }
        BackgroundTask3.getExecutor().getClass();
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                backgroundTask3.onCancel();
            }
        });
    }

    public static void execute(BackgroundTask3 backgroundTask3) {
        Executor executor = getPriorityExecutor();
        ConcurrentHashMap concurrentHashMap = runningTasks;
        synchronized (concurrentHashMap) {
            // The check and the put happen under one lock, so concurrent execute calls on the same
            // task start it at most once.
            if (concurrentHashMap.get(backgroundTask3) != null) {
                Log.e("ThreadUtils", "Task can only be executed once.");
                return;
            }
            concurrentHashMap.put(backgroundTask3, executor);
        }
        executor.execute(backgroundTask3);
    }

    public static ExecutorService getPriorityExecutor() {
        // Both keys are fixed, so every call returns the same ExecutorService, created lazily on
        // first use under the map's lock.
        Integer numValueOf = -4;
        Integer numValueOf2 = 5;
        HashMap map = executorsByPriority;
        synchronized (map) {
            Map treeMap = (Map) map.get(numValueOf);
            if (treeMap == null) {
                treeMap = new ConcurrentHashMap();
                ExecutorService executorServiceA = com.luck.picture.lib.thread.a.a();
                treeMap.put(numValueOf2, executorServiceA);
                map.put(numValueOf, treeMap);
                return executorServiceA;
            }
            ExecutorService executorService = (ExecutorService) treeMap.get(numValueOf2);
            if (executorService == null) {
                executorService = com.luck.picture.lib.thread.a.a();
                treeMap.put(numValueOf2, executorService);
            }
            return executorService;
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, inside the caller's stack; on any other
        // thread it is queued on mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
