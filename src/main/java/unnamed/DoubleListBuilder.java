/*
 * Growable double buffer: data holds the elements, size counts the used slots, and toArray copies
 * out only the first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleListBuilder extends ArrayBuilderBase {
    public double[] data;
    public int size;

    @Override
    public final Object toArray() {
        double[] dArr = this.data;
        int i = this.size;
        return Arrays.copyOf(dArr, i);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] dArr = this.data;
        if (dArr.length < i) {
            // The new length is at least double the old one, or i if that is larger: length 10
            // with i 12 gives 20, and with i 25 gives 25.
            int length = dArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(dArr, i);
        }
    }
}
