/*
 * Carries one EffectAnimation as a room-home Effect with value semantics: two wrappers are equal,
 * and hash alike, exactly when their animations are equal.
 */
package unnamed;

public final class AnimateWrapper
implements live.vopa.room.home.presentation.RoomHomeContacts.Effect {
    public final EffectAnimation animation;

    public AnimateWrapper(EffectAnimation animation) {
        this.animation = animation;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (!(other instanceof AnimateWrapper)) {
                return false;
            }
            AnimateWrapper animateWrapper = (AnimateWrapper) other;
            // A null animation would throw here and in hashCode, so the constructor argument must
            // be non-null.
            if (!this.animation.equals(animateWrapper.animation)) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.animation.hashCode();
    }

    @Override
    public final String toString() {
        return "Animate(animation=" + this.animation + ")";
    }
}
