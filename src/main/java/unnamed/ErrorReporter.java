package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * Error paths as R8 left them. fail and throwNoWhenBranchMatched throw; report and
 * reportUnreachable log the problem as an error and return, and their callers then return null or
 * false (an unknown rating type, a view missing from an inflated popup, a file that can't be locked).
 */
public final class ErrorReporter {
    private static final String TAG = "Vopa";

    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** A branch the caller never expects to reach, such as an event type it does not know. */
    public static void reportUnreachable() {
        Log.e(TAG, "unexpected branch", new IllegalStateException());
    }
}
