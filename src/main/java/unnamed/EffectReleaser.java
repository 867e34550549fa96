package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * A small in-memory cache whose entries expire a fixed time after they were put (the room
 * profile caches keep homepages and room previews for five minutes, gift walls for one). An
 * expired entry reads as missing and is dropped. Callers hold RoomProfileCache.lock around
 * read-modify-write sequences; each call is also synchronized on its own.
 */
public final class EffectReleaser {
    private final long ttlMillis;
    private final HashMap<String, Object> values = new HashMap<>();
    private final HashMap<String, Long> expiries = new HashMap<>();

    public EffectReleaser(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    public synchronized Object get(String key) {
        Long expiry = expiries.get(key);
        if (expiry == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() >= expiry) {
            values.remove(key);
            expiries.remove(key);
            return null;
        }
        return values.get(key);
    }

    /** The value comes first, then the key; a null value removes the entry. */
    public synchronized void put(Object value, String key) {
        if (value == null) {
            values.remove(key);
            expiries.remove(key);
            return;
        }
        values.put(key, value);
        expiries.put(key, SystemClock.elapsedRealtime() + ttlMillis);
    }
}
