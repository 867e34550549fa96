package unnamed;

import java.util.Arrays;

/**
 * Growable list of primitive floats. Only the first size slots of data are valid; the rest is
 * spare capacity.
 */
public final class FloatArrayList {

    public int size;

    public float[] data;

    private static final float[] EMPTY = new float[0];

    public FloatArrayList(int initialCapacity) {
        // Zero capacity shares the empty array, so the first add allocates.
        data = initialCapacity == 0 ? EMPTY : new float[initialCapacity];
    }

    /**
     * Returns a string representation of the contents of the specified list.
     * Flag 2 drops the "[" prefix and flag 4 drops the "]" postfix.
     *
     * @see #toString()
     */
    public static String formatContents(FloatArrayList list, int resolveFlags) {
        String prefix = (resolveFlags & 2) != 0 ? "" : "[";
        String sb = "]";
        if ((resolveFlags & 4) != 0) {
            sb = "";
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(prefix);
        float[] values = list.data;
        int mSize = list.size;
        for (int i = 0; i < mSize; i++) {
            float element = values[i];
            if (i == -1) {
                sb2.append("...");
                return sb2.toString();
            }
            if (i != 0) {
                sb2.append(", ");
            }
            sb2.append(element);
        }
        sb2.append(sb);
        return sb2.toString();
    }

    public final void add(float value) {
        int targetCapacity = size + 1;
        if (data.length < targetCapacity) {
            // Grows to 1.5 times the old length or more, so 4 becomes 6. From length 0 or 1, 3/2
            // rounds down and growth falls back to size plus one.
            data = Arrays.copyOf(data, Math.max(targetCapacity, data.length * 3 / 2));
        }
        this.data[size] = value;
        size++;
    }

    /**
     * Returns the element at the specified position in this list.
     *
     * @param index The index of the element whose value is to be returned.
     */
    public final float get(int index) {
        if (index >= 0 && index < size) {
            return this.data[index];
        }
        // An index out of range throws, reporting the valid range 0..size-1.
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatArrayList) {
            FloatArrayList list = (FloatArrayList) other;
            if (list.size == size) {
                float[] values = this.data;
                float[] otherValues = list.data;
                kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, size);
                int first = indices.getFirst();
                int last = indices.getLast();
                if (first <= last) {
                    while (values[first] == otherValues[first]) {
                        if (first != last) {
                            first++;
                        } else {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float[] values = this.data;
        int size = this.size;
        int result = 0;
        for (int i = 0; i < size; i++) {
            result += Float.hashCode(values[i]) * 31;
        }
        return result;
    }

    /**
     * Returns a string representation of the contents of this list, in order and
     * separated by {@code ", "} (comma and space).
     */
    @Override
    public final String toString() {
        // 25 has neither bit 2 nor bit 4 set, so both brackets are kept, for example "[1.0, 2.5]".
        return formatContents(this, 25);
    }

}
