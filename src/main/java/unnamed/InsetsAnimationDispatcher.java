/*
 * Delivers window-insets animation events to callbacks attached across a view hierarchy. Each
 * dispatch method looks up the CompatCallback kept in the view's tag through a CallbackHolder and
 * calls it. It then recurses into a ViewGroup's children in index order, so a parent is always
 * handled before its children. A callback whose dispatchMode is 0 stops the event from reaching
 * its descendants. The static interpolators are shared presets, and the constructor only forwards
 * type, interpolator and duration to AnimationCallback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends AnimationCallback {
    /**
     * A second control point with y of 1.1 lets the output rise slightly above 1 near the end
     * before it settles at 1.
     */
    public static final PathInterpolator FAST_OUT_SLOW_IN = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final PresetInterpolator LINEAR_HELPER = new PresetInterpolator(0);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public static void dispatchPrepare(View view, WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        CompatCallback callback = getCallback(view);
        if (callback != null) {
            callback.prepare(windowInsetsAnimationCompat);
            // dispatchMode 0 ends the walk for this subtree; any other value lets the children be
            // prepared too.
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), windowInsetsAnimationCompat);
            }
        }
    }

    public static void dispatchStart(View view, WindowInsetsAnimationCompat windowInsetsAnimationCompat, WindowInsetsCompat windowInsetsCompat, boolean stopDispatch) {
        CompatCallback callback = getCallback(view);
        if (callback != null) {
            // Insets are stored on every callback in the subtree, even below a stopping callback;
            // only the start call is skipped there.
            callback.insets = windowInsetsCompat;
            if (!stopDispatch) {
                callback.start(windowInsetsAnimationCompat);
                // stopDispatch is a parameter, so a stop found here affects only this view's
                // descendants and never its siblings. Once true, it stays true further down.
                stopDispatch = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), windowInsetsAnimationCompat, windowInsetsCompat, stopDispatch);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat windowInsetsCompat, List list) {
        CompatCallback callback = getCallback(view);
        if (callback != null) {
            // Children receive the insets returned by this callback, so each level can change the
            // insets before passing them on.
            windowInsetsCompat = callback.progress(windowInsetsCompat, list);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    public static void dispatchEnd(View view, WindowInsetsAnimationCompat windowInsetsAnimationCompat, AnimationBounds animationBounds) {
        CompatCallback callback = getCallback(view);
        if (callback != null) {
            // After end, dispatchMode 0 again keeps the children from being notified.
            callback.end(windowInsetsAnimationCompat, animationBounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), windowInsetsAnimationCompat, animationBounds);
            }
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        // A view tagged with an apply-window-insets listener gets the insets back unchanged.
        // Otherwise the view's own onApplyWindowInsets computes the result.
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }

    public static CompatCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // No tag, or a tag of any other type, gives null, and the dispatch methods then go
        // straight to the children.
        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).callback;
        }
        return null;
    }

    public InsetsAnimationDispatcher(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
