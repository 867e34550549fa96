package unnamed;

import android.util.Log;

/**
 * Failed checks as R8 left them. fail and the *Argument members throw IllegalArgumentException
 * with the check's message (Kotlin's require and requireNotNull); warn logs the message as a
 * warning and returns, and its callers go on with their fallback (no prefetch binding, a rounded 0,
 * no collector); error, f, log, logError and reportError log the message as an error and return,
 * and their callers then return null or stop (an invalid binding tag, an unknown enum value, a
 * malformed input).
 */
public final class Logger3 {
    private static final String TAG = "Vopa";

    /** The merged callback this instance stands for (BaseApp's log sink is kind 24). */
    public final int kind;

    public Logger3(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void f(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportNullArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
