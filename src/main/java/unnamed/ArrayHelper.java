package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * Kotlin's collection helpers (kotlin.collections.CollectionsKt) as R8 left them merged, under the
 * names its callers give them.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** An index passed Int.MAX_VALUE while counting. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
