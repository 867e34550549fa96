/*
 * Base for an overlay clipped to a shape: subclasses report readiness and attach themselves to a
 * parent layout, while applyClip rebuilds clipPath from the shape model and the bounds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

public abstract class OverlayClipView {

    public ShapeAppearanceModel state;
    public boolean attached = false;
    public boolean visible = false;
    public RectF bounds = new RectF();
    public final Path clipPath = new Path();

    public abstract boolean isReady();

    public abstract void attachTo(FrameLayout parent);

    public final void applyClip() {
        RectF rectF = bounds;
        // Inverted bounds leave clipPath unchanged, while zero-width or zero-height bounds still
        // pass.
        if (!(rectF.left <= rectF.right && rectF.top <= rectF.bottom)) {
            return;
        }
        ShapeAppearanceModel s = state;
        // A null shape model also leaves clipPath unchanged; otherwise the path is computed at
        // scale 1.0 and written into clipPath.
        if (s != null) {
            ShapeAppearancePathProvider.getInstance().calculatePath(s, (float[]) null, 1.0f, rectF, null, clipPath);
        }
    }
}
