package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Outline of the whole view as a rectangle with the given corner radius (px). */
public final class CornerOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public CornerOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
