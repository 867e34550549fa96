package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The answer to the conversation list load that App starts once privacy is accepted; the load
 * warms the client's conversation store, so the result is only logged.
 */
public final class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    @Override
    public void onSuccess(List<Conversation> conversations) {
        AppLogger.debug("IMManager", "conversations loaded: " + (conversations == null ? 0 : conversations.size()));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        AppLogger.warn("IMManager", "getConversationList failed: " + errorCode);
    }
}
