/*
 * Makes a TabLayout's indicator and selection follow page scrolling. The layout is held only
 * weakly, so the listener does not keep it alive, and every callback does nothing once the layout
 * has been collected. The last two scroll states are tracked because the flags passed on depend on
 * how the scroll began.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener implements PageChangeListener {
    public int currentState;
    public int previousState;
    public final WeakReference<TabLayout> tabLayoutRef;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Shifting before storing keeps previousState equal to the state just before the newest
        // one.
        this.previousState = this.currentState;
        this.currentState = state;
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            tabLayout.N0 = this.currentState;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            boolean z = true;
            boolean z2 = true;
            int i = this.currentState;
            // With current state 2, the second flag is false unless the previous state was 1, and
            // the first flag is false when the previous state was 0.
            if (i == 2 && this.previousState != 1) {
                z2 = false;
            }
            if (i == 2 && this.previousState == 0) {
                z = false;
            }
            tabLayout.n(position, positionOffset, z2, z, false);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        // A tab is selected only when the position differs from the current tab and lies within
        // the tab count, so an out-of-range page is ignored.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            int i = this.currentState;
            tabLayout.l(tabLayout.h(position), i == 0 || (i == 2 && this.previousState == 0));
        }
    }
}
