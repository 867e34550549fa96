/*
 * Pairs an ObjectPool with a Looper. The one shared instance is created when the class loads, from
 * a pool constructed with 5 and the main thread's looper.
 */
package unnamed;

import android.os.Looper;

public final class LooperExecutorHolder {
    public static final LooperExecutorHolder instance;
    public final ObjectPool queue;
    public final Looper looper;

    static {
        ObjectPool objectPool = new ObjectPool(5);
        Looper mainLooper = Looper.getMainLooper();
        instance = new LooperExecutorHolder(objectPool, mainLooper);
    }

    public LooperExecutorHolder(ObjectPool objectPool, Looper looper) {
        this.queue = objectPool;
        this.looper = looper;
    }
}
