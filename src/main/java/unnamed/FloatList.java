/*
 * Growable float buffer whose build returns a copy trimmed to the current position.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends ArrayBuilder {
    public float[] values;
    public int position;

    @Override
    public final void ensureCapacity(int i) {
        // Grows to the larger of the request and double the current length: a length of 10 becomes
        // 20 for a request of 11, and 25 for a request of 25.
        float[] current = this.values;
        if (current.length < i) {
            int doubled = current.length * 2;
            if (i < doubled) {
                i = doubled;
            }
            this.values = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.position);
    }
}
