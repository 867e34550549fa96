/*
 * Opens the profile of a charm-ranking entry when it is clicked, passing that user's id and true
 * to RouteUtils2.openProfile.
 */
package unnamed;

import android.view.View;

import live.vopa.base.bean.CharmRankingResp;
import live.vopa.room.ranking.RoomRankingAdapter;

public final class RankingUserClickListener implements View.OnClickListener {
    public final int mode;
    public final CharmRankingResp.ListsBean user;

    public RankingUserClickListener(CharmRankingResp.ListsBean listsBean, int mode) {
        this.mode = mode;
        this.user = listsBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        CharmRankingResp.ListsBean user = this.user;
        switch (mode) {
            case 0:
                int charmType = RoomRankingAdapter.CHARM_TYPE;
                // Mode 0 tolerates a null user and passes a null id; any other mode calls
                // getUser_id directly and so needs a non-null user.
                RouteUtils2.openProfile(user != null ? user.getUser_id() : null, true);
                break;
            default:
                RouteUtils2.openProfile(user.getUser_id(), true);
                break;
        }
    }
}
