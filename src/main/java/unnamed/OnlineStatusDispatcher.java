/*
 * Forwards online-status updates from the IM kit to one of three receivers, chosen by the kind
 * given at construction. Kind 0 passes the status map to a conversation-list view model, kind 1 to
 * a conversation view model, and any other value to a friend-info handler. The target must be an
 * instance of the class that matches its kind, or the cast throws ClassCastException.
 */
package unnamed;

import io.rong.imkit.conversation.ConversationViewModel;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.manager.OnLineStatusListener;
import io.rong.imkit.usermanage.handler.FriendInfoHandler;

import java.util.Map;

public final class OnlineStatusDispatcher implements OnLineStatusListener {
    public final int kind;
    public final Object target;

    public OnlineStatusDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOnlineStatusUpdate(Map map) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ConversationListViewModel.c((ConversationListViewModel) obj, map);
                break;
            case 1:
                ConversationViewModel.a((ConversationViewModel) obj, map);
                break;
            default:
                FriendInfoHandler.b((FriendInfoHandler) obj, map);
                break;
        }
    }
}
