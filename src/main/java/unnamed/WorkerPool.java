/*
 * Holds a fixed-size array of LoopWorker objects, each created with the same ThreadFactory when
 * the pool is built, plus a lastUsedTime field.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {
    public final int size;
    public final LoopWorker[] workers;
    public long lastUsedTime;

    public WorkerPool(int i, ThreadFactory threadFactory) {
        this.size = i;
        LoopWorker[] workerArray = new LoopWorker[i];
        this.workers = workerArray;
        // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException
        // before the loop runs.
        for (int i2 = 0; i2 < i; i2++) {
            workerArray[i2] = new LoopWorker(threadFactory);
        }
    }
}
