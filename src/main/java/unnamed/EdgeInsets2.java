/*
 * Immutable four-sided inset value that converts to and from android.graphics.Insets. It combines
 * two values side by side with max (union) or min (intersection). Every static builder goes
 * through of(), which hands back the shared EMPTY instance for all-zero sides.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets2 {

    public static final EdgeInsets2 EMPTY = new EdgeInsets2(0, 0, 0, 0);
    public final int bottom;

    public final int left;

    public final int right;

    public final int top;

    public EdgeInsets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the maximum of each side, so the union of (10,0,5,0) and (4,8,5,0) is (10,8,5,0).
     */
    public static EdgeInsets2 union(EdgeInsets2 a, EdgeInsets2 b) {
        return of(Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    /**
     * Takes the minimum of each side, so sides where either input is zero become zero, and an
     * all-zero result is EMPTY.
     */
    public static EdgeInsets2 intersection(EdgeInsets2 a, EdgeInsets2 b) {
        return of(Math.min(a.left, b.left),
                Math.min(a.top, b.top),
                Math.min(a.right, b.right),
                Math.min(a.bottom, b.bottom));
    }

    /**
     * Callers may get EMPTY or a new object; equals compares the four sides, so equality does not
     * depend on which instance is returned.
     */
    public static EdgeInsets2 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets2(left, top, right, bottom);
    }

    public static EdgeInsets2 fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EdgeInsets2 that = (EdgeInsets2) obj;
        if (bottom != that.bottom) return false;
        if (left != that.left) return false;
        if (right != that.right) return false;
        return top == that.top;
    }

    @Override
    public int hashCode() {
        // Folds left, top, right and bottom with multiplier 31, using the same fields equals
        // compares, so equal values hash alike.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

}
