/*
 * Marks a mutable list base as RandomAccess, passing false to the parent constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends BaseMutableList implements RandomAccess {
    protected RandomAccessBase() {
        super(false);
    }
}
