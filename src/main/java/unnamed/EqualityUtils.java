package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality of generated equals methods, handed to Kotlin's Intrinsics.areEqual.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
