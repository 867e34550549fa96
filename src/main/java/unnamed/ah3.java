/*
 * A live view of the values in a Kotlin MapBuilder: lookups, clearing and removals go straight to
 * the builder, and the view stores no entries of its own. Adding is not supported. Iteration uses
 * a MapBuilderIterator created with selector 2. remove, removeAll and retainAll each call
 * builder.c() before changing anything, and the last two reuse AbstractCollection's iterator-based
 * versions.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class ah3 extends AbstractCollection implements Collection, MutableCollectionMarker {
    public final MapBuilder builder;

    public ah3(MapBuilder builder) {
        this.builder = builder;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        // add and addAll always throw UnsupportedOperationException; addAll first rejects a null
        // argument.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.builder.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        // Membership is checked against the map's values, not its keys.
        return this.builder.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        MapBuilder mapBuilder = this.builder;
        mapBuilder.getClass();
        return new MapBuilderIterator(mapBuilder, 2);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        MapBuilder mapBuilder = this.builder;
        mapBuilder.c();
        // A negative index from k means no match, so nothing changes and false is returned. Only
        // one entry is removed per call, even when several keys hold equal values.
        int index = mapBuilder.k(obj);
        if (index < 0) {
            return false;
        }
        mapBuilder.n(index);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.builder.c();
        // The inherited version walks iterator() and removes each element found in the argument,
        // so the removals happen in the builder.
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.builder.c();
        return super.retainAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        // The size is read directly from the builder's i field.
        return this.builder.i;
    }
}
