/*
 * Creates threads named with one of two fixed prefixes, chosen at construction, followed by a
 * count kept per factory instance.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        // Starting at 0 with incrementAndGet gives the first thread number 1. The atomic counter
        // gives concurrent newThread calls distinct numbers.
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable target) {
        // With useWmPrefix false, the first thread is numbered 1 after the "androidx.work-"
        // prefix.
        String prefix = this.useWmPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(target, StringBuilders.newBuilder(prefix).append(this.threadCount.incrementAndGet()).toString());
    }
}
