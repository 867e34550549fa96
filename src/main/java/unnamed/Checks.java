package unnamed;

import androidx.core.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Precondition checks as R8 left them, handed to androidx's Preconditions and Kotlin's Intrinsics:
 * a failed argument check throws IllegalArgumentException, a failed state check
 * IllegalStateException, a null value NullPointerException. The message comes first in the
 * two-argument checkState and checkArgument, as the callers pass it.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(Object message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkState(Object message, boolean expression) {
        Preconditions.checkState(expression, message == null ? null : String.valueOf(message));
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentErrorWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed checkNotNull or check with its message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
