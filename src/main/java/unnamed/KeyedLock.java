/*
 * Gives every instance built with the same key the same ReentrantLock, taken from a process-wide
 * map, and optionally a TaggedHolder for that key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
    public static final RemoteServiceHelper LOCKS_LOCK = new RemoteServiceHelper();
    public static final LinkedHashMap LOCKS = new LinkedHashMap();

    public final TaggedHolder fileLock;
    public final ReentrantLock lock;

    public KeyedLock(String key, boolean z) {
        ReentrantLock reentrantLock;
        // Lookup and insert run under LOCKS_LOCK, so two threads asking for a new key cannot
        // create two locks.
        synchronized (LOCKS_LOCK) {
            LinkedHashMap linkedHashMap = LOCKS;
            Object obj = linkedHashMap.get(key);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(key, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        this.fileLock = z ? new TaggedHolder(key) : null;
    }
}
