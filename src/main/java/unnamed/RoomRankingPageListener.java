/*
 * Keeps RoomRankingMainFragment in step with its ViewPager: each page selection stores the index,
 * restyles the tabs with true and updates the image. Scroll callbacks are deliberately empty.
 */
package unnamed;

import live.vopa.room.ranking.RoomRankingMainFragment;

public final class RoomRankingPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final RoomRankingMainFragment fragment;

    public RoomRankingPageListener(RoomRankingMainFragment roomRankingMainFragment) {
        this.fragment = roomRankingMainFragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        RoomRankingMainFragment roomRankingMainFragment = this.fragment;
        roomRankingMainFragment.currentPage = i;
        roomRankingMainFragment.updateTabStyle(i, true);
        // Page 0 uses charmPage and every other index uses wealthPage, so selecting page 1 calls
        // updateImage(1, wealthPage).
        if (i == 0) {
            roomRankingMainFragment.updateImage(i, roomRankingMainFragment.charmPage);
        } else {
            roomRankingMainFragment.updateImage(i, roomRankingMainFragment.wealthPage);
        }
    }
}
