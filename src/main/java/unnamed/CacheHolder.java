/*
 * Holds one shared LRU cache of up to ten entries, application-wide.
 */
package unnamed;

import android.util.LruCache;

public abstract class CacheHolder {
    public static final LruCache cache = new LruCache<>(10);
}
