/*
 * Exposes the f66 stored in a ViewHelper's delegate as a wi0. p0 wraps database.T() in a b66 and
 * an androidx.room.driver.a, then invokes function2 with it and the continuation; close closes
 * that same f66.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class RoomConnectionWrapper implements wi0 {
    public final ViewHelper holder;

    public RoomConnectionWrapper(ViewHelper holder) {
        this.holder = holder;
    }

    @Override
    public final Object p0(boolean z, x82 function2, Continuation continuation) {
        f66 database = (f66) this.holder.delegate;
        // getClass() throws NullPointerException here if delegate is null, before any connection
        // is built.
        database.getClass();
        b66 connectionDelegate = new b66(database.T());
        return function2.invoke(new androidx.room.driver.a(connectionDelegate), continuation);
    }

    @Override
    public final void close() throws IOException {
        ((f66) this.holder.delegate).close();
    }
}
