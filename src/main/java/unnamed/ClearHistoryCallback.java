package unnamed;

import android.content.Context;

import io.rong.imlib.RongIMClient;

/**
 * Result of clearing a private chat's history from the chat settings screen: success is confirmed
 * with a toast; a failure leaves the history as it was and says nothing.
 */
public final class ClearHistoryCallback extends RongIMClient.OperationCallback {
    public final Context context;

    public ClearHistoryCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess() {
        ToastUtils2.show(context.getString(live.vopa.R.string.delete_success));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
