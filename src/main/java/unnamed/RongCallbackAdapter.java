/*
 * Adapts a RongCoreClientImpl to the library's one-argument and no-argument callback interfaces.
 * When either call fires, the held client is passed to a static member of RongCoreClientImpl, with
 * the handler for the one-argument call and alone for the other.
 */
package unnamed;

import io.rong.common.utils.function.Action0;
import io.rong.common.utils.function.Action1;
import io.rong.imlib.IHandler;
import io.rong.imlib.RongCoreClientImpl;

public final class RongCallbackAdapter implements Action1<IHandler>, Action0 {
    public final RongCoreClientImpl client;

    public RongCallbackAdapter(RongCoreClientImpl client) {
        this.client = client;
    }

    @Override
    public void call(IHandler handler) {
        RongCoreClientImpl.d(this.client, handler);
    }

    @Override
    public void call() {
        RongCoreClientImpl.c(this.client);
    }
}
