/*
 * Drives an indeterminate circular indicator with two ObjectAnimators that initAnimators creates
 * lazily. The main animator moves animationFraction from 0 to 1 over a 5400 ms cycle, scaled by
 * spec.durationScale, and repeats until cancelled. A 333 ms completion animator drives
 * completeEndFraction. start and resetState both reset segmentIndex, the first indicator's color
 * and completeEndValue. finishCurrentCycle runs the completion animator only while the drawable is
 * visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class CircularIndeterminateAnimator extends IndeterminateAnimatorBase {

	/**
	 * Four segments start 1350 ms apart, so 4 × 1350 = 5400, which matches the unscaled cycle
	 * length.
	 */
	public static final int[] SEGMENT_START_TIMES = {0, 1350, 2700, 4050};

	/**
	 * Each mid time is 667 ms after its segment's start and each end time is 1000 ms after it. For
	 * example, segment 1 runs from 1350 to 2350 with its mid at 2017.
	 */
	public static final int[] SEGMENT_MID_TIMES = {667, 2017, 3367, 4717};

	public static final int[] SEGMENT_END_TIMES = {1000, 2350, 3700, 5050};

	public static final IndexedProperty ANIMATION_FRACTION_PROPERTY = new IndexedProperty(Float.class, "animationFraction", 6);

	public static final IndexedProperty COMPLETE_END_FRACTION_PROPERTY = new IndexedProperty(Float.class, "completeEndFraction", 7);

	public final CircularSpec spec;

	public final IndexedInterpolator interpolator;

	public ObjectAnimator animationAnimator;

	public int segmentIndex = 0;

	public DrawableTargetBase callback = null;

	public float rotationOffset;

	public ObjectAnimator completeEndAnimator;

	public float completeEndValue;

	public CircularIndeterminateAnimator(CircularSpec spec) {
		super(1);
		this.spec = spec;
		this.interpolator = new IndexedInterpolator(1);
	}

	@Override
	public final void cancelAnimator() {
		Animator animator = this.animationAnimator;
		// Only the main animator is cancelled; a completion animator that is running is left
		// alone.
		if(animator != null) {
			animator.cancel();
		}
	}

	@Override
	public final void resetState() {
		// initAnimators runs first so that both animators exist before their durations are set
		// again from the current scale. A durationScale of 0.5 gives 2700 ms and 166 ms, since
		// 166.5 is truncated.
		initAnimators();
		ObjectAnimator objectAnimator = this.animationAnimator;
		BaseSpec baseSpec = this.spec;
		objectAnimator.setDuration((long) (baseSpec.durationScale * 5400.0f));
		this.completeEndAnimator.setDuration((long) (baseSpec.durationScale * 333.0f));
		this.segmentIndex = 0;
		((ActiveIndicator) ((ArrayList) this.indicators).get(0)).color = baseSpec.indicatorColors[0];
		this.completeEndValue = 0.0f;
	}

	@Override
	public final void setCompleteCallback(AnimationCompleteCallback completeCallback) {
		this.callback = completeCallback;
	}

	@Override
	public final void finishCurrentCycle() {
		Animator animator = this.completeEndAnimator;
		// Does nothing before initAnimators has run or while a completion is already running, so
		// repeated calls don't restart it.
		if(animator == null || animator.isRunning()) {
			return;
		}
		// When the drawable is hidden, the completion animation is skipped and the main animator
		// is simply stopped.
		if(((IndicatorDrawable) this.drawable).isVisible()) {
			this.completeEndAnimator.start();
		} else {
			cancelAnimator();
		}
	}

	@Override
	public final void start() {
		initAnimators();
		this.segmentIndex = 0;
		((ActiveIndicator) ((ArrayList) this.indicators).get(0)).color = this.spec.indicatorColors[0];
		this.completeEndValue = 0.0f;
		// Uses the same initial state as resetState, but the durations set when the animators were
		// created are not reapplied.
		this.animationAnimator.start();
	}

	@Override
	public final void clearCompleteCallback() {
		this.callback = null;
	}

	public final void initAnimators() {
		// Each animator is built only once; later calls to start and resetState reuse it.
		if(this.animationAnimator == null) {
			this.animationAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
			this.animationAnimator.setDuration((long) (this.spec.durationScale * 5400.0f));
			// A null interpolator makes ValueAnimator interpolate linearly, so the fraction
			// advances evenly across the cycle.
			this.animationAnimator.setInterpolator(null);
			// -1 is ValueAnimator.INFINITE.
			this.animationAnimator.setRepeatCount(-1);
			this.animationAnimator.addListener(new CircularAnimatorListener(this, 0));
		}
		if(this.completeEndAnimator == null) {
			this.completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
			this.completeEndAnimator.setDuration((long) (this.spec.durationScale * 333.0f));
			this.completeEndAnimator.setInterpolator(this.interpolator);
			this.completeEndAnimator.addListener(new CircularAnimatorListener(this, 1));
		}
	}
}
