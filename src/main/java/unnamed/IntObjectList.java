/*
 * List of int keys paired with object values, kept in two parallel arrays in insertion order.
 * Duplicate keys are allowed and there is no lookup by key. Only instances built as mutable accept
 * append, which grows both arrays together. equals and hashCode look only at the first size
 * entries, so spare capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectList {
    /**
     * Shared immutable empty instance; calling append on it throws UnsupportedOperationException.
     */
    public static final IntObjectList EMPTY = new IntObjectList(0, new int[0], new Object[0], false);

    /**
     * Number of used slots; indexes from size upward are spare capacity.
     */
    public int size;
    public int[] keys;
    public Object[] values;
    public boolean mutable;

    public IntObjectList(int size, int[] keys, Object[] values, boolean mutable) {
        this.size = size;
        this.keys = keys;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Both arrays start with capacity 8.
     */
    public static IntObjectList newMutableList() {
        return new IntObjectList(0, new int[8], new Object[8], true);
    }

    public final void append(int key, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(this.size + 1);
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
    }

    public final void ensureCapacity(int minCapacity) {
        // No copy is made while the current capacity is enough.
        if (minCapacity > this.keys.length) {
            // Grows to 1.5 times the size, raised to the requested minimum and to at least 8. For
            // example, size 8 at capacity 8 grows to 12, and size 0 on empty arrays grows to 8.
            int newCapacity = this.size + (this.size / 2);
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.keys = Arrays.copyOf(this.keys, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other type are never equal.
        if (obj == null || !(obj instanceof IntObjectList)) {
            return false;
        }
        IntObjectList other = (IntObjectList) obj;
        if (this.size != other.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.keys[i] != other.keys[i]) {
                return false;
            }
        }
        // Keys are compared before values. Stored values must be non-null, because a null value in
        // this list throws NullPointerException here and in hashCode.
        for (int i = 0; i < this.size; i++) {
            if (!this.values[i].equals(other.values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the size, a keys hash and a values hash, each seeded with 17 and multiplied by 31,
        // so lists that are equal under equals also hash alike.
        int result = 17;
        result = (result * 31) + this.size;
        int keyHash = 17;
        for (int i = 0; i < this.size; i++) {
            keyHash = (keyHash * 31) + this.keys[i];
        }
        result = (result * 31) + keyHash;
        int valueHash = 17;
        for (int i = 0; i < this.size; i++) {
            valueHash = (valueHash * 31) + this.values[i].hashCode();
        }
        return (result * 31) + valueHash;
    }
}
