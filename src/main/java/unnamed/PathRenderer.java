/*
 * Base for renderers that draw along a path. Subclasses implement the drawing, sizing and
 * path-rebuild steps, while this class owns the reusable path, clip path, measure and transform
 * matrix they share.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public abstract class PathRenderer {
    public final Path path = new Path();
    public final Path clipPath = new Path();
    /**
     * The measure wraps path as an open contour (forceClosed false), so measured lengths leave out
     * any closing segment.
     */
    public final PathMeasure pathMeasure = new PathMeasure(path, false);
    public final PathDelegate delegate;
    public final Matrix matrix;

    public PathRenderer(PathDelegate pathDelegate) {
        this.delegate = pathDelegate;
        this.matrix = new Matrix();
    }

    /**
     * Turns a direction vector, with x at index 0 and y at index 1, into degrees from -180 to 180
     * via atan2. For example, {0, 1} gives 90 and {-1, 0} gives 180.
     */
    public static float computeAngle(float[] vector) {
        return (float) Math.toDegrees(Math.atan2(vector[1], vector[0]));
    }

    public abstract void drawBackground(Canvas canvas, Rect rect, float progress, boolean first, boolean second);

    public abstract void drawCursor(Canvas canvas, Paint paint, Cursor cursor, int alpha);

    public abstract void drawSegment(int start, int end, Canvas canvas, Paint paint);

    public abstract void drawText(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int startGap, int endGap);

    public abstract int getMinHeight();

    public abstract int getSegmentCount();

    public abstract void invalidatePaths();
}
