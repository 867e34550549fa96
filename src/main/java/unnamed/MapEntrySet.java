/*
 * Entry-set view over one of two array-backed map types, selected by kind. Kind 0 iterates over
 * and sizes an ArrayMap2 and leaves add, clear, contains and remove to AbstractSet. Kind 1 wraps a
 * SortedArrayMap and routes those operations to the map. The set holds no entries of its own. Any
 * kind other than 0 is treated as sorted by iterator and size, but only kind 1 gets the map-backed
 * add, clear, contains and remove.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    /**
     * 0 selects ArrayMap2 and 1 selects SortedArrayMap; the map field must hold the matching type
     * or the casts below fail.
     */
    public final int kind;
    public final Map map;

    public MapEntrySet(Map map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    /**
     * Adds only when an equal entry is absent, so an exact duplicate returns false. A present key
     * with a different value is overwritten through put and returns true. The key must be
     * Comparable.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object object) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) object;
                if (!contains(entry)) {
                    ((SortedArrayMap) map).put((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
        }
            // Other kinds fall back to AbstractCollection, which rejects add with
            // UnsupportedOperationException.
            return super.add(object);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public void clear() {
        switch (this.kind) {
            case 1:
                 ((SortedArrayMap) map).clear();
                 return;
        }
            super.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object object) {
        switch (this.kind) {
            case 1:
                // The argument is cast, so a non-Map.Entry object throws ClassCastException
                // instead of returning false.
                Map.Entry entry = (Map.Entry) object;
                Object obj = ((SortedArrayMap) map).get(entry.getKey());
                Object value = entry.getValue();
                // The identity check also matches two nulls, so an entry with a null value counts
                // as present only when the key is present.
                if (obj == value) {
                    return obj != null || map.containsKey(entry.getKey());
                }
                if (obj == null || !obj.equals(value)) {
                    return false;
                }
                return true;
        }
            return super.contains(object);
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 iterates the ArrayMap2; every other kind falls through to the sorted
                // iterator.
                return new MapEntryIterator((ArrayMap2) map);
        }
            return new SortedMapIterator((SortedArrayMap) map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object object) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) object;
                // Removes the key only when both key and value match, so removing (k, other)
                // leaves k mapped to its current value.
                if (contains(entry)) {
                    ((SortedArrayMap) map).remove(entry.getKey());
                    return true;
                }
                return false;
        }
            return super.remove(object);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                // Reads the ArrayMap2 size field directly instead of calling a method.
                return ((ArrayMap2) map).size;
        }
            return ((SortedArrayMap) map).size();
    }
}
