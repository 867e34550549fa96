/*
 * Keeps a TabLayout in step with a pager by recording the last two scroll states and using them to
 * choose the flags for the layout's scroll and selection calls. The layout is held through a weak
 * reference, so each callback does nothing once the layout is gone.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener extends OnPageChangeListener {
    public final WeakReference layoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.previousScrollState = this.scrollState;
        this.scrollState = i;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.N0 = this.scrollState;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        boolean z;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            boolean z2 = true;
            // Scroll states are 0 idle, 1 dragging and 2 settling. z is false only when settling
            // did not follow a drag; z2 is false only when settling came straight from idle.
            if (this.scrollState == 2 && this.previousScrollState != 1) {
                z = false;
            } else {
                z = true;
            }
            if (this.scrollState == 2 && this.previousScrollState == 0) {
                z2 = false;
            }
            tabLayout.n(i, f, z, z2, false);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Skips positions that are already selected or out of range. z is true when the pager is
        // idle, or when it is settling straight from idle.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
            int i2 = this.scrollState;
            boolean z = false;
            if (i2 == 0) {
                z = true;
            } else if (i2 == 2 && this.previousScrollState == 0) {
                z = true;
            }
            tabLayout.l(tabLayout.h(i), z);
        }
    }
}
