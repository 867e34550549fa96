/*
 * Pages two ranking lists for one room. Each getItem call builds a new RoomRankingFragment whose
 * arguments carry the room id and a type: 0 for page 0 and 1 for any other index.
 */
package unnamed;

import android.os.Bundle;

import live.vopa.base.R;
import live.vopa.room.ranking.RoomRankingFragment;

public final class RoomRankingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final String roomId;
    public final String[] titles;

    public RoomRankingPagerAdapter(androidx.fragment.app.FragmentManager manager, String str) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, where fragments learn their visibility
        // through setUserVisibleHint.
        super(manager, 0);
        this.roomId = str;
        this.titles = new String[]{ResUtils.getString(R.string.star_expert), ResUtils.getString(R.string.honor_expert)};
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int i) {
        if (i == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", this.roomId);
            bundle.putInt("type", 0);
            androidx.fragment.app.Fragment roomRankingFragment = new RoomRankingFragment();
            roomRankingFragment.setArguments(bundle);
            return roomRankingFragment;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("roomId", this.roomId);
        bundle2.putInt("type", 1);
        androidx.fragment.app.Fragment roomRankingFragment2 = new RoomRankingFragment();
        roomRankingFragment2.setArguments(bundle2);
        return roomRankingFragment2;
    }

    @Override
    public final int getCount() {
        // The count comes from the two titles, so only positions 0 and 1 are valid; getPageTitle
        // throws ArrayIndexOutOfBoundsException for any other position.
        return this.titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.titles[i];
    }
}
