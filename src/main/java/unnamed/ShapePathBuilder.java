/*
 * Builds a shape outline as two parallel lists: path commands that applyToPath replays onto an
 * android Path, and shadow drawers for the edges. The current point and current outgoing angle are
 * tracked. Each added arc or line first calls sweepToAngle, which adds a corner shadow turning
 * from the previous angle to the new edge's start. It then records the edge's own shadow and moves
 * the point and angle to the edge's end. reset starts a new outline by clearing both lists and
 * setting the start point and angles.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePathBuilder {

    public float startX;

    public float startY;

    public float currentX;

    public float currentY;

    public float currentAngle;

    public float endAngle;

    public final ArrayList pathOperations = new ArrayList<>();

    public final ArrayList shadowOperations = new ArrayList<>();

    public ShapePathBuilder() {
        // Starts at the origin facing 270 degrees with an end angle of 270.
        this.reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        CornerParams arc = new CornerParams(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.pathOperations.add(arc);
        CornerShadowDrawer shadow = new CornerShadowDrawer(arc);
        float arcEnd = startAngle + sweepAngle;
        // A negative sweep runs backwards, so the shadow angles face the other way.
        boolean reversed = sweepAngle < 0f;
        float shadowEnd = reversed ? (180f + arcEnd) % 360f : arcEnd;
        this.sweepToAngle(reversed ? (startAngle + 180f) % 360f : startAngle);
        this.shadowOperations.add(shadow);
        this.currentAngle = shadowEnd;
        double radians = arcEnd;
        // Ends on the ellipse at angle arcEnd: bounds 0,0,100,100 with start 180 and sweep 90 end
        // at 270°, where cos is 0 and sin is -1, giving (50, 0).
        this.currentX = (right - left) / 2f * (float) Math.cos(Math.toRadians(radians)) + (left + right) * 0.5f;
        this.currentY = (bottom - top) / 2f * (float) Math.sin(Math.toRadians(radians)) + (top + bottom) * 0.5f;
    }

    public final void sweepToAngle(float angle) {
        float current = this.currentAngle;
        if (current != angle) {
            // Brings the turn into 0–360: from 350 to 10 gives (10 - 350 + 360) % 360 = 20.
            float sweep = (angle - current + 360f) % 360f;
            // A turn over 180 degrees adds no corner shadow and leaves currentAngle unchanged.
            if (!(sweep > 180f)) {
                float x = this.currentX;
                float y = this.currentY;
                // Zero-size bounds at the current point, because a corner has no extent.
                CornerParams arc = new CornerParams(x, y, x, y);
                arc.startAngle = this.currentAngle;
                arc.sweepAngle = sweep;
                CornerShadowDrawer shadow = new CornerShadowDrawer(arc);
                this.shadowOperations.add(shadow);
                this.currentAngle = angle;
                return;
            }
        }
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList operations = this.pathOperations;
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((PathCommand) operations.get(i)).applyTo(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        PathLineTo pathLineTo0 = new PathLineTo();
        pathLineTo0.endX = x;
        pathLineTo0.endY = y;
        this.pathOperations.add(pathLineTo0);
        LineShadowDrawer shadow = new LineShadowDrawer(pathLineTo0, this.currentX, this.currentY);
        // The line's direction is the shadow angle plus 270; sweepToAngle turns to it before the
        // line's shadow is added.
        float f3 = shadow.angle() + 270f;
        float f4 = shadow.angle() + 270f;
        this.sweepToAngle(f3);
        this.shadowOperations.add(shadow);
        this.currentAngle = f4;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float startX, float startY, float angle, float sweep) {
        this.startX = startX;
        this.startY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = angle;
        // Wraps with %, e.g. angle 270 with sweep 180 gives 90.
        this.endAngle = (angle + sweep) % 360f;
        this.pathOperations.clear();
        this.shadowOperations.clear();
    }
}
