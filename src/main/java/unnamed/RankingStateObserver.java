/*
 * Applies each State from the charm-ranking request to the ranking list fragment. Loading with
 * show set turns the placeholder on. Success turns it off and binds the CharmRankingResp payload,
 * Error turns it off and binds null, and Loading with show false changes nothing.
 */
package unnamed;

import live.vopa.base.bean.CharmRankingResp;
import live.vopa.base.net.State;
import live.vopa.room.ranking.RoomRankingListFragment;
import kotlin.coroutines.Continuation;

public final class RankingStateObserver implements ValueEmitter {
    public final RoomRankingListFragment fragment;

    public RankingStateObserver(RoomRankingListFragment roomRankingListFragment) {
        this.fragment = roomRankingListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        RoomRankingListFragment roomRankingListFragment = this.fragment;
        State state = (State) obj;
        if (state instanceof State.Loading) {
            if (((State.Loading) state).getShow()) {
                RoomRankingListFragment.setPlaceholderVisible(roomRankingListFragment, true);
            }
        } else if (state instanceof State.Success) {
            RoomRankingListFragment.setPlaceholderVisible(roomRankingListFragment, false);
            // The Success payload is cast to CharmRankingResp, so any other payload type throws
            // ClassCastException here.
            RoomRankingListFragment.bindRankingData(roomRankingListFragment, (CharmRankingResp) ((State.Success) state).getData());
        } else if (state instanceof State.Error) {
            RoomRankingListFragment.setPlaceholderVisible(roomRankingListFragment, false);
            // On Error, null is bound in place of data, so the list refreshes through the same
            // call that Success uses.
            RoomRankingListFragment.bindRankingData(roomRankingListFragment, (CharmRankingResp) null);
        }
        return Unit.INSTANCE;
    }
}
