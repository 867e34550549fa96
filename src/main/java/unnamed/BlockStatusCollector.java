/*
 * Collects State values and, on success, shows the user's block status in ChatUserInfoActivity. It
 * sets the displayed user's black flag, swaps the block icon and asks the view model to reload the
 * simple user info. Any State other than State.Success is ignored, and every call returns kj6.a.
 */
package unnamed;

import live.vopa.base.R$drawable;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.news.activity.ChatUserInfoActivity;
import kotlin.coroutines.Continuation;

public final class BlockStatusCollector implements ValueEmitter {

    public final ChatUserInfoActivity activity;

    public BlockStatusCollector(ChatUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        if (state instanceof State.Success) {
            Integer data = (Integer) ((State.Success) state).getData();
            boolean blocked;
            // Only an Integer equal to 1 marks the user as blocked. Null, 0 or any other value,
            // for example 2, gives blocked false, which sets the unselected icon.
            if (data != null) {
                int intValue = data;
                blocked = true;
                if (1 != intValue) {
                    blocked = false;
                }
            }
            else {
                blocked = false;
            }
            int defaultValue = ChatUserInfoActivity.defaultValue;
            ChatUserInfoActivity activity = this.activity;
            UserHomeResp displayedUser = activity.getUserInfo1();
            if (displayedUser != null) {
                displayedUser.setBlack(blocked);
            }
            activity.getBinding().blackIcon.setImageResource(blocked ? R$drawable.ic_ck_chat_selected : R$drawable.ic_ck_chat_unselected);
            activity.getUserViewModel().getSimpleUserInfo(activity.userId);
        }
        return kj6.a;
    }
}
