/*
 * Collects a method signature as descriptor strings. Each parameter and the return type is kept as
 * a Pair of the type string and optional EnhancementInfo. Annotations given with a type go into a
 * LinkedHashMap keyed by each annotation's index, in the order passed. The return type starts as
 * "V" with no info until setReturnAnnotated or setReturnPrimitive replaces it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class SignatureWriter {
    public final ArrayList parameters = new ArrayList<>();
    public Pair returnType = new Pair<>("V", null);

    public SignatureWriter(TaggedHolder taggedHolder, String str) {
    }

    public final void addParameter(String type, TypeAnnotation... annotations) {
        EnhancementInfo info;
        // With no annotations, the parameter stores null info instead of an empty map.
        // setReturnAnnotated, by contrast, always builds a map.
        if (annotations.length != 0) {
            // maps each annotation to its position
            IndexedIterable indexed = new IndexedIterable(new ArrayIteratorFactory(annotations, 1), 1);
            int capacity = kotlin.collections.b.B(IterableUtils.sizeOrDefault(indexed, 10));
            // The map's initial capacity is never below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = indexed.iterator();
            while (true) {
                IndexedIterator indexedIterator = (IndexedIterator) iterator;
                // The loop stops when the underlying array iterator runs out. Each item's index
                // becomes its map key, so annotations stay in the order they were passed.
                if (!indexedIterator.source.hasNext()) {
                    break;
                }
                IndexedItem item = (IndexedItem) indexedIterator.next();
                map.put(item.index, (TypeAnnotation) item.value);
            }
            info = new EnhancementInfo(map);
        } else {
            info = null;
        }
        Pair pair = new Pair<>(type, info);
        parameters.add(pair);
    }

    public final void setReturnAnnotated(String type, TypeAnnotation... annotations) {
        IndexedIterable indexed = new IndexedIterable(new ArrayIteratorFactory(annotations, 1), 1);
        int capacity = kotlin.collections.b.B(IterableUtils.sizeOrDefault(indexed, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexedIterator.next();
            map.put(item.index, (TypeAnnotation) item.value);
        }
        EnhancementInfo info = new EnhancementInfo(map);
        returnType = new Pair<>(type, info);
    }

    public final void setReturnPrimitive(JvmPrimitiveType jvmPrimitiveType) {
        // Stores the primitive type's c string as the return type, with no annotation info.
        String descriptor = jvmPrimitiveType.c;
        returnType = new Pair<>(descriptor, null);
    }
}
