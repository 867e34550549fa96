/*
 * Collector for the state of a waiting-list dialog's user list. Only Success states are handled.
 * The response list is searched for the current user, and the room manager's apply flag is cleared
 * if that user is not found. The adapter then receives the response's list, or null when the
 * response is null. Other states are ignored, and emit returns Unit without suspending.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;
import java.util.List;

import live.vopa.base.bean.ApplyWheatUsersItemBean;
import live.vopa.base.bean.ApplyWheatUsersResp;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.room.mic.queue.WaitForAdapter;
import live.vopa.room.mic.queue.WaitForDialogFragment;
import kotlin.coroutines.Continuation;

public final class WaitForCollector implements ValueEmitter {
    public final WaitForDialogFragment fragment;

    public WaitForCollector(WaitForDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        State state2 = (State) state;
        if (state2 instanceof State.Success) {
            ApplyWheatUsersResp applyWheatUsersResp = (ApplyWheatUsersResp) ((State.Success) state2).getData();
            ApplyWheatUsersItemBean applyWheatUsersItemBean = null;
            // A null response or list leaves the match null, which also clears the apply flag.
            if (applyWheatUsersResp != null) {
                List<ApplyWheatUsersItemBean> list = applyWheatUsersResp.getList();
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        ApplyWheatUsersItemBean applyWheatUsersItemBean2 = (ApplyWheatUsersItemBean) next;
                        String str = null;
                        // Null items are allowed; their user id is passed to isCurrentUser as
                        // null.
                        if (applyWheatUsersItemBean2 != null) {
                            str = applyWheatUsersItemBean2.getUser_id();
                        }
                        if (AuthSession.isCurrentUser(str)) {
                            applyWheatUsersItemBean = applyWheatUsersItemBean2;
                            // The search stops at the first match; only whether a match exists is
                            // used.
                            break;
                        }
                    }
                }
            }
            // The flag is only ever cleared here, never set, so finding the user leaves it as it
            // was.
            if (applyWheatUsersItemBean == null) {
                RoomManager.INSTANCE.setApplyWheat(false);
            }
            BaseQuickAdapter adapter = this.fragment.getAdapter();
            ApplyWheatUsersResp applyWheatUsersResp2 = (ApplyWheatUsersResp) ((State.Success) state2).getData();
            // The whole list is installed, including other users and any null items.
            adapter.setNewInstance(applyWheatUsersResp2 != null ? applyWheatUsersResp2.getList() : null);
        }
        return Unit.INSTANCE;
    }
}
