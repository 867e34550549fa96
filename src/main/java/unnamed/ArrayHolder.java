/*
 * Holds two raw lists per instance, items and pending, each created empty; the static initializer
 * builds a fixed list when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayHolder {
    public final ArrayList items = new ArrayList();
    public final ArrayList pending = new ArrayList();

    static {
        Arrays.asList(1, 2, 4, 3, 7);
    }
}
