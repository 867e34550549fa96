package live.vopa.base.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * What the app's ViewPager2 tab strips (SlidingTabLayout2, 3, Bottom, Rank, Wallet) share: a
 * scrolling row of tab views. Tab clicks (ClickDispatcher3) select a tab or turn the pager; the
 * pager's callbacks (PageDispatcher) move currentTab/currentPositionOffset and the selection.
 */
public abstract class ViewPager2TabStrip extends HorizontalScrollView {
    public static final int DEFAULT_STYLE = 0;

    public final LinearLayout tabsContainer;
    public ViewPager2 viewPager;
    /** Tab clicks switch pages without the smooth scroll. */
    public boolean snapOnTabClick;
    public int currentTab;
    /** How far (0..1) the pager has moved from currentTab towards the next page. */
    public float currentPositionOffset;
    private ViewPager2.OnPageChangeCallback pageCallback;

    protected ViewPager2TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Attaches the pager with one text tab per title: a tap on a tab turns the pager, and the
     * selection follows the pager's page.
     */
    public void setViewPager(ViewPager2 pager, String[] titles) {
        if (viewPager != null && pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        tabsContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int index = i;
            tab.setOnClickListener(v -> setCurrentTab(index));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentTab = position;
                currentPositionOffset = positionOffset;
                scrollToCurrentTab();
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabSelection(position);
            }
        };
        pager.registerOnPageChangeCallback(pageCallback);
        currentTab = pager.getCurrentItem();
        updateTabSelection(currentTab);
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
