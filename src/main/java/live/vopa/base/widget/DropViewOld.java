/*
 * A LinearLayout that the user can drag anywhere on screen and that slides to the nearer left or
 * right screen edge when released. onInterceptTouchEvent takes over the gesture from child views
 * once a move passes 30 pixels from the down point. onTouchEvent then moves the view by changing
 * its translation and animates translationX to the edge on release. The dragging flag links the
 * two methods and is cleared on release, so each new gesture is judged again.
 */
package live.vopa.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import unnamed.OnDropCloseListener;
import unnamed.ResUtils;
import unnamed.SwitchRunnable;

public class DropViewOld extends LinearLayout {

    public float lastX;
    public boolean dragging = false;
    public float downX, downY;

    public DropViewOld(Context context) {
        super(context);
        // Each constructor posts a SwitchRunnable built with this view and 18, so it runs after
        // the view is queued on its message loop rather than during construction.
        post(new SwitchRunnable(this, 18));
    }

    public DropViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        post(new SwitchRunnable(this, 18));
    }

    public DropViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        post(new SwitchRunnable(this, 18));
    }

    public void setOnCloseListener(OnDropCloseListener listener) {
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Once a drag has started, every following event is intercepted, so children get no
        // further touches for this gesture.
        if (dragging) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                // A move counts as a drag when it goes more than 30 pixels from the down point on
                // either axis; e.g. a 20 px horizontal and 35 px vertical move starts a drag.
                if (Math.abs(lastX - downX) > 30 || Math.abs(event.getY() - downY) > 30) {
                    dragging = true;
                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        return dragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 处理拖拽逻辑
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                float targetX;
                float y = getY();
                float notchY = event.getY();
                float viewHeight = getHeight();
                float screenHeight = ScreenUtils.getScreenHeight();
                float roundCornerHeight = ResUtils.dp2px(72.0F);
                int screenWidth = ScreenUtils.getScreenWidth();
                // Resetting the flag here lets the next gesture reach child views until it passes
                // the threshold again.
                dragging = false;
                // 中心位于屏幕左半边就靠左，否则靠右
                targetX = getTranslationX() + getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - getWidth();
                // 吸附到屏幕左右边缘
                ObjectAnimator.ofFloat(this, "translationX", targetX).setDuration(200).start();
                break;
            case MotionEvent.ACTION_MOVE:
                // The finger's offset from the down point is added to the current translation, so
                // the view follows the drag step by step.
                float newX = event.getX() - downX + getTranslationX();
                float newY = event.getY() - downY + getTranslationY();
                setTranslationX(newX);
                setTranslationY(newY);

                lastX = event.getX();
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }
}
