/*
 * Appends a line to (x, y), where x and y are given in the operation's own coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * line to：在自身坐标系中连线到 (x, y)
 */
public final class PathLineTo extends PathOperation {

    public float x;
    public float y;

    @Override
    public final void apply(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        // The path is moved into local space for lineTo and then mapped back with the caller's
        // matrix.
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
