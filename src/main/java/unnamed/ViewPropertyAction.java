/*
 * Animation step that writes one computed float into a View property chosen by an index fixed at
 * construction, and reports whether the animation should keep running.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAction extends ViewPropertyActionBase {
    public final int propertyIndex;

    public ViewPropertyAction(int i) {
        super();
        this.propertyIndex = i;
    }

    @Override
    public final boolean applyToView(float f, long j, AnimationState animationState, View view) {
        // Indexes 0 to 8 map to alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY,
        // translationX and translationY. Any other index, such as 9, sets translationZ. Every
        // branch returns keepRunning from the base class, which this method never changes.
        switch (this.propertyIndex) {
            case 0:
                // computeValue gets the same fraction, time, state and view in every branch, so
                // only the setter differs between properties.
                view.setAlpha(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 1:
                view.setElevation(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 2:
                view.setRotation(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 3:
                view.setRotationX(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 4:
                view.setRotationY(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 5:
                view.setScaleX(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 6:
                view.setScaleY(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 7:
                view.setTranslationX(computeValue(f, j, animationState, view));
                return this.keepRunning;
            case 8:
                view.setTranslationY(computeValue(f, j, animationState, view));
                return this.keepRunning;
            default:
                view.setTranslationZ(computeValue(f, j, animationState, view));
                return this.keepRunning;
        }
    }
}
