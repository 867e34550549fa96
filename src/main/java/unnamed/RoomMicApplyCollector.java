/*
 * Feeds mic-apply queue results from a State flow into RoomMicApplyFragment. A success passes the
 * queue list on, an error clears the list, and any other state is ignored.
 */
package unnamed;

import java.util.List;

import live.vopa.base.bean.room.queue.QueueBean;
import live.vopa.base.net.State;
import live.vopa.room.mic.queue.RoomMicApplyFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RoomMicApplyCollector implements FlowCollector {
    public final RoomMicApplyFragment fragment;

    public RoomMicApplyCollector(RoomMicApplyFragment roomMicApplyFragment) {
        this.fragment = roomMicApplyFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        List list = null;
        if (state instanceof State.Success) {
            QueueBean queueBean = (QueueBean) ((State.Success) state).getData();
            RoomMicApplyFragment roomMicApplyFragment = this.fragment;
            // Success with null data still calls setApplyList, with a null list.
            if (queueBean != null) {
                list = queueBean.getList();
            }
            boolean z = true;
            // The second flag is true only when the fragment's keyword string is empty.
            if (roomMicApplyFragment.getKeywords().length() != 0) {
                z = false;
            }
            roomMicApplyFragment.setApplyList(list, z);
        } else if (state instanceof State.Error) {
            // An error shows no list, with the flag set to false whatever the keywords are.
            this.fragment.setApplyList(null, false);
        }
        return Unit.INSTANCE;
    }
}
