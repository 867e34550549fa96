/*
 * Click listener for ranking tabs that moves a view pager to the page for tabIndex. Indexes 0 and
 * 1 select pages 0 and 1, and any other index selects page 2. A RankingFragment goes through its
 * IndexFragmentRankingBinding. Any other fragment is cast to RoomRankingFragment and uses its
 * RoomFragmentRankingBinding, so a fragment of a third type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import live.vopa.room.ranking.RoomRankingFragment;

public final class RankingTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final androidx.fragment.app.Fragment fragment;

    /** The room ranking dialog, or the index ranking page (RankingFragment), whose tabs page its pager. */
    public RankingTabClickListener(androidx.fragment.app.Fragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View it) {
        if (fragment instanceof RankingFragment) {
            // Index 0 and 1 select their page, every other index page 2, as below.
            ((IndexFragmentRankingBinding) ((RankingFragment) fragment).binding()).viewPager.setCurrentItem(tabIndex == 0 || tabIndex == 1 ? tabIndex : 2);
            return;
        }
        BaseDialogFragment2 baseDialogFragment2 = (RoomRankingFragment) fragment;

        switch (tabIndex) {
            case 0:
                androidx.viewbinding.ViewBinding rootViewHolder = baseDialogFragment2.getBinding();
                // A missing binding fails here with NullPointerException, before the cast to
                // RoomFragmentRankingBinding.
                Objects.requireNonNull(rootViewHolder);
                ((RoomFragmentRankingBinding) rootViewHolder).viewPager.setCurrentItem(0);
                return;
            case 1:
                androidx.viewbinding.ViewBinding rootViewHolder2 = baseDialogFragment2.getBinding();
                Objects.requireNonNull(rootViewHolder2);
                ((RoomFragmentRankingBinding) rootViewHolder2).viewPager.setCurrentItem(1);
                return;
            default:
                androidx.viewbinding.ViewBinding rootViewHolder3 = baseDialogFragment2.getBinding();
                Objects.requireNonNull(rootViewHolder3);
                ((RoomFragmentRankingBinding) rootViewHolder3).viewPager.setCurrentItem(2);
        }
    }
}
