/*
 * Static pass-throughs to kotlin.jvm.internal.Intrinsics. Two pairs of methods do the same thing
 * under different names: areEqual with f, and throwUninitializedPropertyAccessException with
 * throwUninitialized.
 */
package unnamed;

/**
 * Kotlin's null-safe equality, comparison and lateinit check as the merged holder's callers name
 * them, handed to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * True when both arguments are null, or when first is non-null and first.equals(second) holds.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean f(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1. For example, compare(3, 7) gives -1.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * Always throws an UninitializedPropertyAccessException whose message names the lateinit
     * property.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
