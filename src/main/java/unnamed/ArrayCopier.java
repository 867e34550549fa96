package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's array helpers (kotlin.collections.ArraysKt) as R8 left them merged, under the names
 * its callers give them; the index or range comes first, as the callers pass it.
 */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    /** The element at index, or null when the index is outside the array. */
    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static <T> T copyFrom(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static <T> T elementAt(int index, T[] array) {
        return array[index];
    }

    public static byte[] N(int fromIndex, int toIndex, byte[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> T[] copyRange(int fromIndex, int toIndex, T[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** Copies source[startIndex until endIndex] into destination from destinationOffset on. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }

    public static <T> Set<T> asSet(T[] array) {
        return ArraysKt.toSet(array);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static <T> Sequence<T> asSequence(T[] array) {
        return ArraysKt.asSequence(array);
    }
}
