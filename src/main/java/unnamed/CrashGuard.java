package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The crash shield of the Facebook SDK code as R8 left it inlined: guarded methods first check
 * whether their object (an instance or a class) is in the crashing set and return early if so, and
 * hand what they catch to handleThrowable, which, once the shield is enabled, puts the object in
 * the set and logs the throwable. The set is held weakly; every field name below is the same set,
 * and every handling method the same handling, under the names the callers give them.
 */
public final class CrashGuard {
    private static final String TAG = "CrashGuard";

    public static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public static final Set<Object> a = crashingObjects;
    public static final Set<Object> blocked = crashingObjects;
    public static final Set<Object> blockedClasses = crashingObjects;
    public static final Set<Object> crashedClasses = crashingObjects;
    public static final Set<Object> crashedObjects = crashingObjects;
    public static final Set<Object> crashingClasses = crashingObjects;
    public static final Set<Object> disabledClasses = crashingObjects;
    public static final Set<Object> disabledObjects = crashingObjects;
    public static final Set<Object> disabledTargets = crashingObjects;
    public static final Set<Object> excluded = crashingObjects;
    public static final Set<Object> guarded = crashingObjects;
    public static final Set<Object> ignoredClasses = crashingObjects;

    /** Set when the SDK's crash-shield feature is on; until then handled throwables are dropped. */
    public static volatile boolean enabled;

    private CrashGuard() {
    }

    public static void handleThrowable(Throwable th, Object o) {
        if (!enabled) {
            return;
        }
        crashingObjects.add(o);
        Log.w(TAG, "guarded code of " + o + " failed; it is skipped from now on", th);
    }

    public static void a(Throwable th, Object o) {
        handleThrowable(th, o);
    }

    public static void handle(Throwable th, Object o) {
        handleThrowable(th, o);
    }

    public static void handleError(Throwable th, Object o) {
        handleThrowable(th, o);
    }

    public static void handleException(Throwable th, Object o) {
        handleThrowable(th, o);
    }

    public static void record(Throwable th, Object o) {
        handleThrowable(th, o);
    }

    public static void recordError(Throwable th, Object o) {
        handleThrowable(th, o);
    }

    public static void report(Throwable th, Object o) {
        handleThrowable(th, o);
    }

    public static void saveException(Throwable th, Object o) {
        handleThrowable(th, o);
    }
}
