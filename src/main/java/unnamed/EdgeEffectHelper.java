/*
 * Static wrappers around EdgeEffect calls that catch any Throwable, such as a method missing on
 * older Android releases, and fall back to older behaviour.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            // The fallback reports a distance of 0.
            return 0.0F;
        }
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // The older onPull applies the pull but returns nothing, so no consumed distance is
            // known and 0 is returned.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }
}
