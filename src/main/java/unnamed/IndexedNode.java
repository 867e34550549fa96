/*
 * Holds an integer index fixed once at construction.
 */
package unnamed;

public final class IndexedNode extends kotlinx.coroutines.internal.a {
    public final int index;

    public IndexedNode(int i) {
        this.index = i;
    }
}
