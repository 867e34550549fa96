/*
 * Sparse array-backed list of items placed by index, whose size counts filled slots rather than
 * the array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectList extends ItemList {
    public Object[] elements;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        return ArrayCopier.elementAt(i, this.elements);
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(this);
    }

    // Grows the array by doubling when the index does not fit; counts only newly filled slots.
    @Override
    public final void insertItem(int i, Item item) {
        Object[] objectArr = this.elements;
        if (objectArr.length <= i) {
            // For length 4 and index 5 the array grows to 8 and slot 5 is then filled.
            this.elements = Arrays.copyOf(objectArr, objectArr.length * 2);
        }
        Object[] objectArr2 = this.elements;
        // Replacing an item in a filled slot leaves size unchanged.
        if (objectArr2[i] == null) {
            this.size++;
        }
        objectArr2[i] = item;
    }
}
