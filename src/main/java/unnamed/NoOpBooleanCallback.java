/*
 * Result callback that discards both outcomes. Errors are only checked for null, and the success
 * value is cast to Boolean and dropped.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

public final class NoOpBooleanCallback extends RongIMClient.ResultCallback {
    @Override
    public final void onError(RongIMClient.ErrorCode e) {
        e.getClass();
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean success = (Boolean) obj;
    }
}
