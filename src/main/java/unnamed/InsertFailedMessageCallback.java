package unnamed;

import io.rong.common.rlog.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import live.vopa.news.MessageHelper;

/**
 * Result of inserting a message as a failed outgoing one: the inserted message gets the reason the
 * send failed, and its row is refreshed to show it.
 */
public final class InsertFailedMessageCallback extends RongIMClient.ResultCallback<Message> {
    private final String reason;

    public InsertFailedMessageCallback(String reason) {
        this.reason = reason;
    }

    @Override
    public void onSuccess(Message message) {
        MessageHelper.refreshWithFailReason(message, reason);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        RLog.e("MessageHelper", "insertOutgoingMessage failed: " + errorCode);
    }
}
