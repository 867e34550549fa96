/*
 * Helpers for changing mutable collections. They cover bulk adds from an iterable or an array,
 * removing a list's first or last element, and removing elements that match a predicate.
 * removeWhere compacts random-access lists in place, while other lists go through
 * removeWhereFlag's iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import kotlin.jvm.functions.Function1;

public abstract class MutableCollectionsKt extends CollectionsBase {
    /**
     * A Collection source is added with one addAll call, and any other iterable is added element
     * by element.
     */
    public static void addAllIterable(Collection collection, Iterable iterable) {
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
        } else {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                collection.add(it.next());
            }
        }
    }

    /**
     * Removes each element whose predicate result equals z and returns whether any were removed;
     * for example, a z of false keeps only the matching elements.
     */
    public static final boolean removeWhereFlag(Iterable iterable, Function1 function1, boolean z) {
        Iterator it = iterable.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            if (((Boolean) function1.invoke(it.next())).booleanValue() == z) {
                it.remove();
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * Throws NoSuchElementException on an empty list instead of letting remove(0) fail.
     */
    public static Object removeFirst(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return arrayList.remove(0);
    }

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    public static void addAllArray(AbstractCollection abstractCollection, Object[] objArr) {
        List<Object> asList = Arrays.asList(objArr);
        asList.getClass();
        abstractCollection.addAll(asList);
    }

    public static boolean removeWhere(List list, Function1 function1) {
        int i;
        // Lists without random access use the iterator path, but IterableWrapper lists lacking
        // MutableCollectionMarker go to throwNotMutable instead.
        if (!(list instanceof RandomAccess)) {
            if (!(list instanceof IterableWrapper) || (list instanceof MutableCollectionMarker)) {
                Iterable iterable;
                try {
                    iterable = (Iterable) list;
                } catch (ClassCastException e) {
                    StackTraceUtils.sanitize(e, ExceptionUtils.class.getName());
                    throw e;
                }
                return removeWhereFlag(iterable, function1, true);
            }
            ExceptionUtils.throwNotMutable(list, "kotlin.collections.MutableIterable");
            throw null;
        }
        // i is the write position and i2 the read position, so kept elements shift left in order.
        // Example: removing evens from [1,2,3,4] leaves [1,3,3,4] with i equal to 2.
        int lastIndex = list.size() - 1;
        if (lastIndex < 0) {
            i = 0;
        } else {
            i = 0;
            int i2 = 0;
            while (true) {
                Object obj = list.get(i2);
                if (!((Boolean) function1.invoke(obj)).booleanValue()) {
                    if (i != i2) {
                        list.set(i, obj);
                    }
                    i++;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        // If i equals the size, every element was kept, so the list is unchanged and false is
        // returned.
        if (i >= list.size()) {
            return false;
        }
        int lastIndex2 = list.size() - 1;
        if (i > lastIndex2) {
            return true;
        }
        // Trims from the end down to index i; in the example, indices 3 and then 2 are removed,
        // leaving [1,3].
        while (true) {
            list.remove(lastIndex2);
            if (lastIndex2 == i) {
                return true;
            }
            lastIndex2--;
        }
    }
}
