package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * What the app's ViewPager2 tab strips (SlidingTabLayout2, 3, Bottom, Rank, Wallet) share: a
 * scrolling row of tab views. Tab clicks (ClickDispatcher3) select a tab or turn the pager; the
 * pager's callbacks (PageDispatcher) move currentTab/currentPositionOffset and the selection.
 */
public abstract class PagerTabStrip2 extends HorizontalScrollView {
    public static final int DEFAULT_STYLE = 0;

    public final LinearLayout tabsContainer;
    public ViewPager2 viewPager;
    /** Tab clicks switch pages without the smooth scroll. */
    public boolean snapOnTabClick;
    public int currentTab;
    /** How far (0..1) the pager has moved from currentTab towards the next page. */
    public float currentPositionOffset;

    protected PagerTabStrip2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Selects a tab directly (no pager attached, or the pager follows through its callback). */
    public void setCurrentTab(int index) {
        currentTab = index;
        currentPositionOffset = 0f;
        if (viewPager != null) {
            viewPager.setCurrentItem(index, !snapOnTabClick);
        }
        updateTabSelection(index);
        scrollToCurrentTab();
    }

    /** Marks the tab at position selected and every other tab unselected. */
    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }

    /** Scrolls so that the current tab (moved on by the pager's offset) sits in the middle. */
    public void scrollToCurrentTab() {
        if (currentTab < 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        int x = tab.getLeft() + (int) (currentPositionOffset * tab.getWidth());
        scrollTo(Math.max(0, x - (getWidth() - tab.getWidth()) / 2), 0);
    }
}
