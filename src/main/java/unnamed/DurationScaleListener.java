/*
 * Copies each duration scale reported by the animator framework into the holder's state, cast to
 * DurationScaleState.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {

    public final TaggedHolder owner;

    @Override
    public final void onChanged(float f) {
        ((DurationScaleState) this.owner.state).durationScale = f;
    }

    public DurationScaleListener(TaggedHolder taggedHolder) {
        this.owner = taggedHolder;
    }
}
