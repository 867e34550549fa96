/*
 * Mutable pair of float coordinates.
 */
package unnamed;

public final class FloatOffset {
    public float x;
    public float y;
}
