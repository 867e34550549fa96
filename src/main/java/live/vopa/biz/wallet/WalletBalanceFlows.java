/*
 * Exposes wallet balance refresh events as a DataFlow. A suspending producer block is wrapped with
 * a capacity argument of -1 and the SUSPEND overflow policy, then tied to the holder's shared
 * dispatcher.
 */
package live.vopa.biz.wallet;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.d;

import unnamed.DataFlow;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherDefaults;
import unnamed.DispatcherHolder;

public abstract class WalletBalanceFlows {

    public static final DataFlow observeWalletBalanceRefreshes() {
        DataFlow flow = d.b(
                d.c(new WalletBalanceEventsKt$observeWalletBalanceRefreshes$1(2, null)),
                -1,
                BufferOverflow.SUSPEND
        );
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        return d.k(
                flow,
                DispatcherHolder.INSTANCE.dispatcher
        );
    }
}
