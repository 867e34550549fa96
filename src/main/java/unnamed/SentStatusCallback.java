package unnamed;

import io.rong.common.rlog.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Result of persisting a message's sent status: once stored, the message row is refreshed so the
 * screen shows the new status.
 */
public final class SentStatusCallback extends RongIMClient.ResultCallback<Boolean> {
    private final Message message;

    public SentStatusCallback(Message message) {
        this.message = message;
    }

    @Override
    public void onSuccess(Boolean result) {
        IMCenter.getInstance().refreshMessage(message);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        RLog.e("MessageHelper", "setMessageSentStatus failed: " + errorCode);
    }
}
