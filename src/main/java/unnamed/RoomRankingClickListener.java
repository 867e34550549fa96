/*
 * Click listener for a room ranking fragment; the type chosen at construction picks the action.
 * Type 0 dismisses the fragment, type 1 moves its view pager to page 0, and any other type moves
 * it to page 1.
 */
package unnamed;

import android.view.View;

import live.vopa.room.ranking.RoomRankingMainFragment;

public final class RoomRankingClickListener implements View.OnClickListener {
    public final int type;
    public final RoomRankingMainFragment fragment;

    public RoomRankingClickListener(RoomRankingMainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RoomRankingMainFragment roomRankingMainFragment = this.fragment;
        switch (i) {
            case 0:
                roomRankingMainFragment.dismiss();
                return;
            case 1:
                roomRankingMainFragment.getBinding().viewPager.setCurrentItem(0);
                return;
            default:
                roomRankingMainFragment.getBinding().viewPager.setCurrentItem(1);
                return;
        }
    }
}
