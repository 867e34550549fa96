/*
 * Creates WorkManager-prefixed wake locks and records each with its tag in a WeakHashMap, so the
 * record itself does not keep a lock reachable once callers drop it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLockTracker {
   public static final String TAG;
   public static final WeakHashMap wakeLocks;

   static {
      TAG = androidx.work.Logger.tagWithPrefix("WakeLocks");
      wakeLocks = new WeakHashMap();
   }

   public static PowerManager.WakeLock acquireWakeLock(Context context, String str) {
      // Level 1 is PowerManager.PARTIAL_WAKE_LOCK; newWakeLock only creates the lock, so the
      // returned lock is not yet held and the caller must acquire and release it.
      PowerManager.WakeLock newWakeLock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, "WorkManager: ".concat(str));
      WeakHashMap wakeLockMap = wakeLocks;
      // WeakHashMap is not thread-safe, so every access locks the map itself.
      synchronized (wakeLockMap) {
         wakeLockMap.put(newWakeLock, "WorkManager: ".concat(str));
      }
      return newWakeLock;
   }
}
