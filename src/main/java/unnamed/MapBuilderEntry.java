/*
 * Map.Entry view onto one slot of a Kotlin MapBuilder, reading keys from the builder's a array and
 * values from its b array at a fixed index. The builder's h counter is captured at construction.
 * Every key, value or setValue access checks it first, so the entry throws
 * ConcurrentModificationException once h has changed. hashCode XORs the key and value hashes, as
 * Map.Entry specifies.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntry implements Map.Entry, IterableWrapper {
    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public MapBuilderEntry(MapBuilder backingMap, int i) {
        backingMap.getClass();
        this.map = backingMap;
        this.index = i;
        this.expectedModCount = backingMap.h;
    }

    public final void checkForComodification() {
        // Compares against the count saved in the constructor; a change in between means index may
        // no longer refer to this entry's slot.
        if (this.map.h != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (kx2.f(entry.getKey(), getKey()) && kx2.f(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.a[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.b;
        objArr.getClass();
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        MapBuilder mapBuilder = this.map;
        mapBuilder.c();
        Object[] objArr = mapBuilder.b;
        // The value array is created lazily, sized to the key array's length, so the first
        // setValue on a builder without values allocates it before writing at index.
        if (objArr == null) {
            int length = mapBuilder.a.length;
            if (length < 0) {
                Logger3.error("capacity must be non-negative.");
                return null;
            }
            Object[] objArr2 = new Object[length];
            mapBuilder.b = objArr2;
            objArr = objArr2;
        }
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // Returns the previous value, which is null when the array was just allocated.
        return obj2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getKey());
        sb.append('=');
        sb.append(getValue());
        return sb.toString();
    }
}
