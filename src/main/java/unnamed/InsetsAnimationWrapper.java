/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationImpl type. Each getter and
 * setFraction is forwarded to the wrapped animation, so callers see the platform animation's live
 * values.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        // The superclass receives zero, null and 0L. Every getter below is overridden to read the
        // wrapped animation, so those stored values are never what these methods return.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override // unnamed.InsetsAnimationImpl
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final float getFraction() {
        return this.animation.getFraction();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override // unnamed.InsetsAnimationImpl
    public final void setFraction(float f) {
        // Writes go straight to the wrapped animation, so a later getFraction call returns this
        // value.
        this.animation.setFraction(f);
    }
}
