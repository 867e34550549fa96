/*
 * Adds one mutable timestamp field to BinaryHeap.
 */
package unnamed;

public final class DurationHolder extends BinaryHeap {
   public long timestamp;
}
