/*
 * Keeps released PooledKey objects in a queue so obtain can reuse one before allocating a new key.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EventPool {
    public final ArrayDeque pool;

    public EventPool(int mode) {
        // Mode 1 presizes the queue for 20 keys; any other mode uses the default capacity.
        switch (mode) {
            case 1:
                pool = new ArrayDeque<>(20);
                return;
            default:
                pool = new ArrayDeque<>();
                return;
        }
    }

    public PooledKey obtain(int size, Class type) {
        PooledKey key = (PooledKey) this.pool.poll();
        // An empty pool creates a key bound to this pool; size and type are set on every key
        // returned, new or reused.
        if (key == null) {
            key = new PooledKey(this);
        }
        key.size = size;
        key.type = type;
        return key;
    }
}
