/*
 * Holds the animation state that indicator subclasses share: a ValueAnimator and four float
 * values.
 */
package unnamed;

import android.animation.ValueAnimator;

public abstract class AnimatedIndicatorBase extends FxContainerListener {

	public float currentValue;

	public ValueAnimator animator;

	public float previousValue;

	public float endValue;

	public float startValue;
}
