/*
 * Drives one view animation inside a MotionLayout. Each advance measures wall-clock milliseconds
 * since the last call, moves progress between 0 and 1 at speed, clamps it, applies the optional
 * interpolator and hands the value to the target. At the end the view's tags are updated and the
 * animator is queued on the owner's removal list. The owner's layout is invalidated so frames keep
 * coming while work remains.
 */
package unnamed;

import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class MotionAnimator {
    public final EventBuilder owner;
    public final Interpolator interpolator;
    public final MotionWidget target;

    public final int endTag;
    public final int duration;

    public final int startTag;
    /**
     * Passed to the target's interpolate on every step.
     */
    public final InterpolationCache tracker = new InterpolationCache(1);

    public float progress;
    public float speed;

    public boolean reversing = false;

    public final Rect bounds = new Rect();

    public boolean oneShot = false;
    public long lastNanos;

    /**
     * Registers itself in the owner's animation list, creating that list on first use, and then
     * takes a first step at once.
     */
    public MotionAnimator(EventBuilder animator, MotionWidget listener, int repeatCount, int totalFrames, int mode, Interpolator interpolator, int startTag, int endTag) {
        this.owner = animator;
        this.target = listener;
        this.duration = totalFrames;
        this.lastNanos = System.nanoTime();

        if (animator.animations == null) {
            animator.animations = new ArrayList();
        }
        ((ArrayList) animator.animations).add(this);

        this.interpolator = interpolator;
        this.startTag = startTag;
        this.endTag = endTag;

        // Mode 3 marks a one-shot, which is not queued for removal when it finishes going forward.
        if(mode == 3) {
            this.oneShot = true;
        }

        // Speed is progress per millisecond: repeatCount 300 gives 1/300, which goes from 0 to 1
        // in about 300 ms. Zero gives Float.MAX_VALUE, so any measured elapsed time jumps straight
        // to the end.
        this.speed = repeatCount == 0 ? Float.MAX_VALUE :1/(float)repeatCount;

        advance();
    }

    public final void advance() {
        long currentTime;
        float x;

        if (this.reversing) {
            currentTime = System.nanoTime();
            // Nanoseconds times 1e-6 gives elapsed milliseconds, matching the per-millisecond
            // speed.
            x = (float) ((currentTime - this.lastNanos) * 1.0E-6);
            this.lastNanos = currentTime;

            this.progress -= x*this.speed;

            if(this.progress < 0.0F) {
                this.progress = 0.0F;
            }

            float wave = this.progress;

            if(this.interpolator != null) {
                wave = this.interpolator.getInterpolation(wave);
            }

            boolean completed = this.target.interpolate(wave, currentTime, this.tracker, this.target.view);

            // Reaching 0 while reversing finishes the animation: startTag gets a nanoTime stamp,
            // endTag is cleared, and it is always queued for removal, even in one-shot mode.
            if (this.progress <= 0.0F) {
                if (this.startTag != -1) {
                    this.target.view.setTag(this.startTag, Long.valueOf(System.nanoTime()));
                }

                if (this.endTag != -1) {
                    this.target.view.setTag(this.endTag, (Object)null);
                }

                ((ArrayList) this.owner.removeList).add(this);
            }

            // Keeps requesting frames while progress is above 0, or while the target reports
            // completed as true.
            if (this.progress > 0.0F || completed) {
                ((MotionLayout) this.owner.motionLayout).invalidate();
            }
        } else {
            currentTime = System.nanoTime();
            x = (float) ((currentTime - this.lastNanos) * 1.0E-6);
            this.lastNanos = currentTime;
            this.progress += x * this.speed;

            if (this.progress >= 1.0F) {
                this.progress = 1.0F;
            }

            float wave = this.progress;

            if (this.interpolator != (Interpolator) null) {
                wave = this.interpolator.getInterpolation(wave);
            }

            boolean completed = this.target.interpolate(wave, currentTime, this.tracker, this.target.view);
            if (this.progress >= 1.0F) {
                if (this.startTag != -1) {
                    this.target.view.setTag(this.startTag, System.nanoTime());
                }

                if (this.endTag != -1) {
                    this.target.view.setTag(this.endTag, (Object)null);
                }

                // A one-shot stays registered after it reaches 1, so it can still be reversed
                // later.
                if (!this.oneShot) {
                    ((ArrayList) this.owner.removeList).add(this);
                }
            }

            if (this.progress < 1.0F || completed) {
                ((MotionLayout) this.owner.motionLayout).invalidate();
            }
        }
    }

    public final void reverse() {
        this.reversing = true;
        // A duration of -1 keeps the current speed; 0 again means an instant jump.
        if (this.duration != -1) {
            this.speed = this.duration == 0 ? Float.MAX_VALUE : 1f/(float)this.duration;
        }

        ((MotionLayout) this.owner.motionLayout).invalidate();
        // Resets the clock so the time before the reversal does not count as reverse progress.
        this.lastNanos = System.nanoTime();
    }
}
