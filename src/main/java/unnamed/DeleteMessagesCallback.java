package unnamed;

import android.content.Context;

import io.rong.common.rlog.RLog;
import io.rong.imlib.RongIMClient;

/**
 * Result of deleting a message from the chat's long-press popup (ActionClickListener mode 0):
 * a toast on success, a log line on failure (the message then stays in the list).
 */
public final class DeleteMessagesCallback extends RongIMClient.ResultCallback<Boolean> {
    public final Context context;

    public DeleteMessagesCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Boolean result) {
        ToastUtils2.show(context.getString(live.vopa.base.R.string.delete_success));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        RLog.e("DeleteMessages", "deleteMessages failed: " + errorCode);
    }
}
