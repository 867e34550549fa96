/*
 * Maps an arbitrary value to an int index through toIndex.
 */
package unnamed;

public interface ValueToIndex {
    int toIndex(Object obj);
}
