/*
 * Mutable rectangle of edge coordinates whose width and height are the differences of opposite
 * edges.
 */
package unnamed;

public final class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public final int height() {
        return this.bottom - this.top;
    }

    public final int width() {
        return this.right - this.left;
    }
}
