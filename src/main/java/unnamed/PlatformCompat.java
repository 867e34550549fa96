/*
 * Static pass-throughs that each forward to a single newer Android framework method, gathering
 * those calls in one class; callers need to check the platform version before calling any of them,
 * since older releases lack these methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class PlatformCompat {
    /**
     * Argument order is device id first, then the context it is applied to.
     */
    public static Context createDeviceContext(int deviceId, Context context) {
        return context.createDeviceContext(deviceId);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * axis is a MotionEvent axis constant, and the tracker needs computeCurrentVelocity called
     * first for a meaningful value.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    /**
     * outBounds is filled in place rather than returned.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect outBounds) {
        info.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    /**
     * getDeviceId and getContextDeviceId make the identical call and return the same value.
     */
    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static int getContextDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * The three ints are passed in the framework's order: input device id, motion axis, input
     * source.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
        return configuration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
        return configuration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static boolean hasGainmap(Bitmap bitmap) {
        return bitmap.hasGainmap();
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    /**
     * unit is a TypedValue complex unit constant such as COMPLEX_UNIT_SP, applied to lineHeight.
     */
    public static void setLineHeight(TextView view, int unit, float lineHeight) {
        view.setLineHeight(unit, lineHeight);
    }
}
