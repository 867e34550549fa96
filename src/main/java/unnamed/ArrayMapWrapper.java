/*
 * Holds an android.util.ArrayMap in the z86 base; createEmpty supplies a new empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper
        extends z86 {
    public static ArrayMapWrapper createEmpty() {
        return new ArrayMapWrapper(new ArrayMap());
    }

    public ArrayMapWrapper(ArrayMap arrayMap) {
        super(arrayMap);
    }
}
