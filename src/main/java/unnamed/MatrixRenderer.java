/*
 * Base class for renderers that draw through a Matrix onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixRenderer{

    public final Matrix matrix = new Matrix();

    /**
     * Static, so every renderer refers to this one instance.
     */
    public static final Matrix sharedMatrix = new Matrix();

    public abstract void draw(Matrix matrix, GradientStyle style, int i, Canvas canvas);
}
