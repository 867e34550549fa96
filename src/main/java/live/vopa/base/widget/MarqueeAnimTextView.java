/*
 * Makes a single-line marquee text view scroll only while the view is attached, its window is
 * visible and, when a lifecycle owner is found, that owner is at least RESUMED. isFocused,
 * onFocusChanged and onWindowFocusChanged all report focus only when isResumedAndVisible holds,
 * and TextView runs the marquee only while focused. Attaching registers windowFocusObserver with
 * the tree's lifecycle and re-evaluates focus. Detaching drops focus and unregisters.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import unnamed.ViewLifecycleObserver;

public class MarqueeAnimTextView extends AppCompatTextView {

    /**
     * 所在视图树的 LifecycleOwner，仅在 RESUMED 时播放跑马灯
     */
    public LifecycleOwner lifecycleOwner;

    public MarqueeAnimTextView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MarqueeAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setFocusable(true);
        // A limit of -1 repeats the marquee forever. The focusable flags let the focus overrides
        // below start it.
        setMarqueeRepeatLimit(-1);
        setFocusableInTouchMode(true);
    }

    /**
     * Both static helpers stop the marquee by handing false straight to TextView's
     * onWindowFocusChanged, skipping the visibility check.
     */
    public static void clearWindowFocusOf(MarqueeAnimTextView textView) {
        textView.superWindowFocusChanged(false);
    }

    /**
     * Added to and removed from lifecycleOwner's lifecycle together with that field, in
     * onAttachedToWindow and onDetachedFromWindow.
     */
    public final ViewLifecycleObserver windowFocusObserver = new ViewLifecycleObserver(2, this);

    public static void clearWindowFocusFor(MarqueeAnimTextView view) {
        view.superWindowFocusChanged(false);
    }

    public final boolean isResumedAndVisible() {
        if (!isAttachedToWindow() || getWindowVisibility() != VISIBLE) {
            return false;
        }

        // When no owner was found (null), only attachment and window visibility decide.
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return false;
        }

        return true;
    }

    @Override
    public final boolean isFocused() {
        return isResumedAndVisible();
    }

    public final void refreshWindowFocus() {
        // Lets the lifecycle observer push a fresh focus state to TextView after a lifecycle
        // change, combining it with real window focus.
        super.onWindowFocusChanged(isResumedAndVisible() && hasWindowFocus());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(windowFocusObserver);

        refreshWindowFocus();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Focus is dropped before the observer is removed and before super runs, so the marquee
        // stops while the view is still attached.
        super.onWindowFocusChanged(false);
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(windowFocusObserver);
        lifecycleOwner = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused && isResumedAndVisible(), direction, previouslyFocusedRect);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus && isResumedAndVisible());
    }

    // 直接调用父类实现，绕过本类的可见性判断
    private void superWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
