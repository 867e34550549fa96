package unnamed;

import io.rong.common.rlog.RLog;
import io.rong.imlib.RongIMClient;

/** Result of storing a message's extra: nothing to do on success, a failure is only logged. */
public final class BooleanResultCallback extends RongIMClient.ResultCallback<Boolean> {
    @Override
    public void onSuccess(Boolean result) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        RLog.e("MessageHelper", "setMessageExtra failed: " + errorCode);
    }
}
