/*
 * Wraps another drawable ConstantState so that every drawable it creates is a VectorConstants
 * holding a VectorDrawable made by the wrapped state. Configuration and theme queries are
 * forwarded unchanged to the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorDrawableState(Drawable.ConstantState wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Drawable newDrawable() {
        VectorConstants wrapper = new VectorConstants();
        // The cast throws ClassCastException if the wrapped state yields anything other than a
        // VectorDrawable; the same holds for the two overloads below.
        wrapper.drawable = (VectorDrawable) this.wrapped.newDrawable();
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorConstants wrapper = new VectorConstants();
        wrapper.drawable = (VectorDrawable) this.wrapped.newDrawable(resources);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorConstants wrapper = new VectorConstants();
        wrapper.drawable = (VectorDrawable) this.wrapped.newDrawable(resources, theme);
        return wrapper;
    }

    @Override
    public int getChangingConfigurations() {
        // The wrapped state's changing-configuration mask is returned as is.
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }
}
