/*
 * ViewPager whose swipe handling is switched by scrollEnabled. While the flag is true, both touch
 * hooks return false, so the pager neither intercepts nor consumes touches. When it is false, the
 * normal ViewPager handling runs.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled)return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled)return false;
        return super.onTouchEvent(ev);
    }

    public void setScroll(boolean b) {
        scrollEnabled=b;
    }

    /**
     * Page changes made in code go straight to ViewPager, whatever the flag is set to.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
