package unnamed;

import kotlin.coroutines.Continuation;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.news.activity.ChatUserInfoActivity;

/**
 * Collects the chat settings screen's user lookup: a loaded user is shown; loading and failure
 * states leave the screen as it is.
 */
public final class UserInfoCollector implements ValueEmitter {

    public final ChatUserInfoActivity activity;

    public UserInfoCollector(ChatUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (value instanceof State.Success) {
            Object data = ((State.Success) value).getData();
            if (data instanceof UserHomeResp) {
                activity.showUserInfo((UserHomeResp) data);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
