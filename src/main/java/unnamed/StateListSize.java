/*
 * Immutable pair of a Material SizeChangeType and a float amount, both set once in the constructor
 * and never changed.
 */
package unnamed;

import com.google.android.material.shape.StateListSizeChange;

public final class StateListSize {
    public final StateListSizeChange.SizeChangeType sizeChangeType;
    public final float value;
    public StateListSize(StateListSizeChange.SizeChangeType value, float delta) {
        this.sizeChangeType = value;
        this.value = delta;
    }

}
