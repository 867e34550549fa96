/*
 * Array of object slots that grows on demand. Reads past the end return null, while writes past
 * the end copy every slot into a larger AtomicReferenceArray held in a volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialSize) {
        this.array = new AtomicReferenceArray(initialSize);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        // An index at or past the length reads as null instead of throwing.
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void set(int index, ArrayElement instance) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, instance);
            return;
        }
        // grow to at least double the length
        AtomicReferenceArray grown = new AtomicReferenceArray((index + 1 < length * 2) ? (length * 2) : (index + 1));
        for (int pos = 0; pos < length; pos++) {
            grown.set(pos, current.get(pos));
        }
        grown.set(index, instance);
        // The field is replaced only after the copy and the new slot are filled, so a reader of
        // the volatile field sees the complete array.
        this.array = grown;
    }
}
