package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable being faded in or out: AnimationUpdateListener mode 8 sets its alpha from the animated
 * value (0..1) and keeps that value as fadeProgress.
 */
public final class FadingDrawableHolder {
    public final Drawable drawable;
    public float fadeProgress;

    public FadingDrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
