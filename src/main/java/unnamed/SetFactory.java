/*
 * Supplies a set of int arrays by delegating to ToastUtils2.newIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return ToastUtils2.newIntArraySet();
    }
}
