/*
 * Drives edge-triggered auto-scrolling of an AutoScrollListView from touch events. On each down or
 * move, computeScrollDelta turns the finger's distance into the view's edge zones into a signed
 * speed per axis and stores it in the shared ScrollAnimator. If the list can still move that way,
 * a reused SwitchRunnable is started, at once or after the tap timeout. On up or cancel,
 * scrollOnce either clears edgeOverscroll or records where the animator's ramp-down starts.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    /**
     * Delay before the first scroll step after a fresh touch, so a short tap on an edge does not
     * start scrolling.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Set when a scroll run is started; while it is true, scrollOnce only clears edgeOverscroll.
     */
    public boolean animating;
    public final int delayMillis;
    /**
     * Set once a run starts; it blocks a second start and, for edge type 1, makes a finger outside
     * the view count as full edge strength.
     */
    public boolean edgeOverscroll;
    public boolean enabled;
    public final int edgeType;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    /**
     * Per-axis arrays here use index 0 for horizontal and 1 for vertical.
     */
    public final float[] maxValues = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] minValues = {0.0f, 0.0f};
    public final float[] minVelocity = {0.0f, 0.0f};
    public final float[] maxVelocity = {0.0f, 0.0f};
    public final float[] maxVelocityLimit = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final AutoScrollListView listView;
    public final AutoScrollListView view;
    public SwitchRunnable scrollRunnable;
    /**
     * Shared with the scroll runnable: onTouch writes target speeds into it and scrollOnce writes
     * the ramp-down start into it.
     */
    public final ScrollAnimator velocity;
    public boolean scrolling;
    public boolean touchDown;

    public AutoScrollTouchListener(AutoScrollListView v) {
        ScrollAnimator scroller = new ScrollAnimator();
        scroller.startTime = Long.MIN_VALUE;
        scroller.stopTime = -1L;
        scroller.deltaTime = 0L;
        this.velocity = scroller;
        this.view = v;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] velocityLimit = this.maxVelocityLimit;
        // Rounds to whole pixels before dividing by 1000; at density 2.0 this is (int)(3150.5) /
        // 1000 = 3.15.
        float upperLimit = ((int) ((1575.0f * density) + 0.5f)) / 1000.0f;
        velocityLimit[0] = upperLimit;
        velocityLimit[1] = upperLimit;
        float[] velocityFloor = this.maxVelocity;
        float lowerLimit = ((int) ((315.0f * density) + 0.5f)) / 1000.0f;
        velocityFloor[0] = lowerLimit;
        velocityFloor[1] = lowerLimit;
        this.edgeType = 1;
        float[] valueMax = this.maxValues;
        valueMax[0] = Float.MAX_VALUE;
        valueMax[1] = Float.MAX_VALUE;
        float[] valueMin = this.minValues;
        // Edge zones are 20% of the view's size on each axis.
        valueMin[0] = 0.2f;
        valueMin[1] = 0.2f;
        float[] velocityScale = this.minVelocity;
        // Speed scale: the result is multiplied by 0.001 times the list's size on that axis.
        velocityScale[0] = 0.001f;
        velocityScale[1] = 0.001f;
        this.delayMillis = tapTimeout;
        scroller.rampUpDuration = 500;
        scroller.rampDownDuration = 500;
        this.listView = v;
    }

    /**
     * Checks max before min, so if min exceeds max, values above max give max and all others below
     * min give min.
     */
    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        }
        return n < min ? min : n;
    }


    /**
     * Example with view size b = 1000, list size c = 1000, density 2 and a = 950: the zone is 200,
     * the near edge gives 0, the far edge gives 0.75, and squaring gives 0.5625. Times 1.0 this is
     * 0.5625, which is raised to the 0.63 floor.
     */
    public final float computeScrollDelta(float a, int axis, float b, float c) {
        float clampedMax = clamp(this.minValues[axis] * b, 0.0f, this.maxValues[axis]);
        // Edge detection
        float edge1 = computeEdgeValue(a, clampedMax);
        // b - a is the distance from the far edge, so a touch near the end gives a positive value
        // and a touch near the start gives a negative one.
        float edge2 = computeEdgeValue(b - a, clampedMax);
        final float delta = edge2 - edge1;

        float normalizedValue;

        if (delta < 0.0f) {
            // The interpolator expects input from 0 to 1, so the magnitude is passed in and the
            // sign is put back afterwards.
            normalizedValue = -this.interpolator.getInterpolation(-delta);
            // Clamp to [-1, 1]
            normalizedValue = clamp(normalizedValue, -1.0f, 1.0f);
        } else if (delta > 0.0f) {
            normalizedValue = this.interpolator.getInterpolation(delta);
            // Clamp to [-1, 1]
            normalizedValue = clamp(normalizedValue, -1.0f, 1.0f);
        } else {
            normalizedValue = 0.0f;
        }
        // Returns early so a finger outside both zones gives 0 instead of being raised to the
        // speed floor by the clamp below.
        if (normalizedValue == 0.0f) {
            return 0.0f;
        }

        final float cval = minVelocity[axis] * c;
        final float result;
        final float maximum = maxVelocity[axis];
        final float limit = maxVelocityLimit[axis];
        
        if (normalizedValue > 0.0f) {
            // The floor and the limit bound only the magnitude; a negative direction is clamped on
            // its absolute value and then negated.
            result = clamp(normalizedValue * cval, maximum, limit);
        } else {
            result = -clamp(-normalizedValue * cval, maximum, limit);
        }
        return result;
    }

    /**
     * Edge types 0 and 1 give 1 at the edge, falling linearly to 0 at the zone's inner boundary.
     * For example, offset 50 in a 200 zone gives 0.75.
     */
    public final float computeEdgeValue(float offset, float edgeSize) {
        float result;

        // A zero-size zone gives 0, which also avoids dividing by zero below.
        if (edgeSize != 0.0f) {
            int type = this.edgeType;
            if (type == 0 || type == 1) {
                if (offset < edgeSize) {
                    if (offset >= 0.0f) {
                        result = 1.0f - offset / edgeSize;
                    } else {
                        // A negative offset means the finger is beyond the view's edge; only type
                        // 1 with a run already started keeps full strength.
                        result = (this.edgeOverscroll && type == 1) ? 1.0f : 0.0f;
                    }
                } else {
                    result = 0.0f;
                }
            } else {
                if (type == 2) {
                    // Type 2 reacts only outside the view, growing with distance: offset -100 with
                    // a 200 zone gives 0.5.
                    result = offset < 0.0f ? offset / (-edgeSize) : 0.0f;
                } else {
                    result = 0.0f;
                }
            }
        } else {
            result = 0.0f;
        }
        return result;
    }

    /**
     * Called on up and cancel to begin slowing the animator.
     */
    public final void scrollOnce() {
        if (this.animating) {
            edgeOverscroll = false;
            return;
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();

        ScrollAnimator velocity = this.velocity;
        long startTime = velocity.startTime;

        // Elapsed time since the animator started, clamped to 0 to 500 ms: 200 ms stays 200, 800
        // ms becomes 500.
        int delta = (int) (currentTime - startTime);
        int length = velocity.rampDownDuration;
        int clamped;
        if (delta > length) {
            clamped = length;
        } else if (delta < 0) {
            clamped = 0;
        } else {
            clamped = delta;
        }
        velocity.effectiveRampDown = clamped;
        // Samples the current value first, so the ramp-down starts from the speed the animator has
        // now rather than from its target.
        velocity.stopValue = velocity.getValueAt(currentTime);
        velocity.stopTime = currentTime;
    }

    /**
     * Checks only the vertical target speed: whether the list has more content in that direction.
     */
    public final boolean canScrollList() {
        ScrollAnimator velocity = this.velocity;
        float d = velocity.targetVelocityY;
        // A zero speed gives 0/0 = NaN, which casts to 0, so no direction and a false result.
        int sign = (int) (d / Math.abs(d));

        float absC = Math.abs(velocity.targetVelocityX);
        if (sign != 0) {
            AutoScrollListView listView = this.listView;
            int count = listView.getCount();
            // An empty list returns false before getChildAt is reached.
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Downward means there are items past the last visible one or the last child
                // overhangs the bottom; upward means the first visible position is above 0 or the
                // first child's top is above 0.
                if (sign > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : sign < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always returns false, so the list still receives every event and handles it itself.
     */
    @Override
    public final boolean onTouch(View event, MotionEvent motionEvent) {
        final boolean enabled = this.enabled;
        if (enabled) {
            int action = motionEvent.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                    scrollOnce();
                    return false;
                case MotionEvent.ACTION_DOWN:
                    // A new touch clears scrolling so the first start waits for delayMillis again.
                    touchDown = true;
                    scrolling = false;
                    // fall through
                case MotionEvent.ACTION_MOVE:
                    float axisX = motionEvent.getX();
                    float width = event.getWidth();
                    AutoScrollListView tplScrollController = this.view;
                    float tplScrollFoldControllerWidth = tplScrollController.getWidth();
                    // Edge zones are sized from the touched view; the speed scale comes from the
                    // list's own size.
                    float deltaX = computeScrollDelta(axisX, 0, width, tplScrollFoldControllerWidth);
                    float axisY = motionEvent.getY();
                    float eventHeight = event.getHeight();
                    int tplScrollFoldControllerHeight = tplScrollController.getHeight();
                    float deltaY = computeScrollDelta(axisY, 1, eventHeight, tplScrollFoldControllerHeight);

                    ScrollAnimator velocity = this.velocity;
                    velocity.targetVelocityX = deltaX;
                    velocity.targetVelocityY = deltaY;


                    // Starts a run only when none has been started since the last up or cancel and
                    // the list can move in the vertical direction asked for.
                    if (!edgeOverscroll && canScrollList()) {
                        // Created once and reused for later runs.
                        if (this.scrollRunnable == null) {
                            this.scrollRunnable = new SwitchRunnable(this, 5);
                        }

                        edgeOverscroll = true;
                        animating = true;

                        // A restart within the same touch, or a non-positive delay, runs the first
                        // step immediately.
                        if (scrolling || delayMillis <= 0) {
                            this.scrollRunnable.run();
                        } else {
                            SwitchRunnable runnable = this.scrollRunnable;
                            WeakHashMap weakhashmap = ViewCompatUtils.viewMap;
                            tplScrollController.postOnAnimationDelayed(runnable, delayMillis);
                        }

                        scrolling = true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger ends the run through the same path as cancel.
                    scrollOnce();
                    return false;
            }
        }
        return false;
    }

}
