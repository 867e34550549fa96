/*
 * Layout params that carry per-child scale, mirror, rotation, translation and pivot values, all
 * starting at identity: scales at 1 and everything else at 0 or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ScaleLayoutParams extends BaseLayoutParams {
    public float scale;
    public boolean mirrored;
    public float rotationZ;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float pivotX;
    public float pivotY;

    public ScaleLayoutParams() {
        // Both dimensions are passed as -2 before the transform fields are set.
        super(-2, -2);
        scale = 1.0f;
        mirrored = false;
        rotationZ = 0.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        translationZ = 0.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
        rotation = 0.0f;
        rotationX = 0.0f;
        rotationY = 0.0f;
        pivotX = 0.0f;
        pivotY = 0.0f;
    }

    /**
     * Inflated params start with scale, scaleX and scaleY at 1, the same as set
     * above.
     */
    public ScaleLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The other transform fields keep Java's defaults of 0 and false, which match the values
        // the no-argument constructor sets, so both constructors start from the same state.
        scale = 1.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
    }
}
