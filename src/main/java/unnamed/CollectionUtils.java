package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Static collection helpers merged into one holder, as kotlin.collections uses them: the size
 * hint for a mapped list, one-element lists, flatten and addAll for any Iterable.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The collection's size, or defaultSize when iterable is not a Collection. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOf(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        ArrayList<T> result = new ArrayList<>();
        for (Iterable<? extends T> inner : iterables) {
            addAllIterable(result, inner);
        }
        return result;
    }

    public static <T> boolean addAllIterable(Collection<? super T> target, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    /** An index counter passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
