/*
 * Turns a ResultCallback of the Rong IM library into one completion signal: success and error both
 * call the same dispatcher once, so the outcome is not passed on, and the result and error code
 * are otherwise unused.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class InvokeOnCompleteCallback extends IRongCoreCallback.ResultCallback {
    public final TaskDispatcher2 callback;

    public InvokeOnCompleteCallback(TaskDispatcher2 dispatcher) {
        this.callback = dispatcher;
    }

    @Override // io.rong.imlib.IRongCoreCallback.ResultCallback
    public final void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        coreErrorCode.getClass();
        this.callback.invoke();
    }

    @Override // io.rong.imlib.IRongCoreCallback.ResultCallback
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        this.callback.invoke();
    }
}
