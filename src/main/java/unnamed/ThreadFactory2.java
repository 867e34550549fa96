/*
 * Thread factory that wraps each task in a DispatchRunnable2 and names each thread
 * glide-prefix-thread-n, where n counts from 0 per factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactory2 implements ThreadFactory {
    public final ThreadCallback callback;
    public final String prefix;
    public final AppHelper priority;
    public final AtomicInteger threadCount;
    public final boolean daemon;

    public ThreadFactory2(ThreadCallback callback, String prefix, boolean daemon) {
        // The priority field is fixed to AppHelper.kindTwo.
        AppHelper appHelper = AppHelper.kindTwo;
        this.threadCount = new AtomicInteger();
        this.callback = callback;
        this.prefix = prefix;
        this.priority = appHelper;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        DispatchRunnable2 dispatchRunnable2 =
                new DispatchRunnable2(
                        10, this, runnable, false);
        UtilsThread thread = new UtilsThread(dispatchRunnable2);
        // getAndIncrement numbers the threads 0, 1, 2 and so on without repeats, even when threads
        // are created concurrently.
        thread.setName("glide-" + this.prefix + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
