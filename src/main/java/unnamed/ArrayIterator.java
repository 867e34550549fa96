/*
 * Walks the element array of an ObjectList and yields each non-null slot in index order, skipping
 * null slots.
 */
package unnamed;

public final class ArrayIterator extends BaseIterator {
    public int i = -1;
    public final ObjectList list;

    public ArrayIterator(ObjectList objectList) {
        this.list = objectList;
    }

    // Advances to the next non-null element; state 1 = ready, 2 = done.
    @Override
    public final void computeNext() {
        int i;
        Object[] elements;
        do {
            i = this.i + 1;
            this.i = i;
            // The array is reread from the list on every step. For example, elements {a, null, b}
            // yield a, then b, then done.
            elements = this.list.elements;
        } while (i < elements.length && elements[i] == null);
        if (i >= elements.length) {
            this.state = 2;
        } else {
            this.nextValue = elements[i];
            this.state = 1;
        }
    }
}
