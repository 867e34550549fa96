/*
 * Iterates an ArrayMap2 and returns itself as each Map.Entry, reading the key and value at its
 * current index through the map's keyAt and valueAt. next moves the index and sets canRemove,
 * remove clears it, and every Entry method checks it first. opCount holds the last valid index,
 * and remove moves both index and opCount back one, so the next call lands on the element that
 * shifted into the removed slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean canRemove;
    /**
     * Starts before the first slot so the first next moves to 0.
     */
    public int index = -1;
    public int opCount;

    public final ArrayMap2 map;

    public MapEntryIterator(ArrayMap2 map) {
        this.map = map;
        // Last valid index: a map of size 3 gives 2, so hasNext is true while index is -1, 0 or 1.
        this.opCount = map.size - 1;
    }

    public final boolean equals(Object obj) {
        // The entry is readable only after next and before remove.
        if (!this.canRemove) {
            MultiCaseDispatcher.throwIllegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Object key = ((Map.Entry) obj).getKey();
        int position = this.index;
        ArrayMapBase arrayMapBase = this.map;
        return Equality.areEqual(key, arrayMapBase.keyAt(position)) && Equality.areEqual(((Map.Entry) obj).getValue(), arrayMapBase.valueAt(this.index));
    }

    public Object getKey() {
        if (!this.canRemove) {
            MultiCaseDispatcher.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    public Object getValue() {
        if (!this.canRemove) {
            MultiCaseDispatcher.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    public boolean hasNext() {
        return this.index < this.opCount;
    }

    public int hashCode() {
        if (!this.canRemove) {
            MultiCaseDispatcher.throwIllegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
        ArrayMapBase arrayMapBase = this.map;
        Object objKeyAt = arrayMapBase.keyAt(this.index);
        Object objValueAt = arrayMapBase.valueAt(this.index);
        // Hash follows the Map.Entry rule: key hash XOR value hash, with null counting as 0.
        return (objKeyAt == null ? 0 : objKeyAt.hashCode()) ^ (objValueAt != null ? objValueAt.hashCode() : 0);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            IterationErrors.throwNoSuchElement();
            return null;
        }
        this.index++;
        this.canRemove = true;
        return this;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            BannerRatingBinder.failUnreachable();
            return;
        }
        // Example: size 3, remove at index 1 leaves index 0 and opCount 1, so next returns the
        // element now at 1.
        this.map.removeAt(this.index);
        this.index--;
        this.opCount--;
        this.canRemove = false;
    }

    public Object setValue(Object obj) {
        if (!this.canRemove) {
            MultiCaseDispatcher.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.setValueAt(this.index, obj);
    }

    public String toString() {
        // Goes through getKey and getValue, so it is subject to the same canRemove check.
        return getKey() + "=" + getValue();
    }
}
