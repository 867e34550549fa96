package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's tab strip for a (v1) ViewPager: a scrolling row of tab views; a tab click
 * (ClickDispatcher3 kind 15) turns the pager to that tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    public final LinearLayout tabsContainer;
    public ViewPager viewPager;
    /** Tab clicks switch pages without the smooth scroll. */
    public boolean snapOnTabClick;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
